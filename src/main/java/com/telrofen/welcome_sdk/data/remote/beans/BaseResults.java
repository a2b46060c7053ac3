package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.core.util.Pair;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A section of the results screen: its overall score and status. Serializable, so that its page keeps it in its
 * arguments; Pair is not, so each pair is written as a two-element array.
 */
public class BaseResults implements Serializable {
    private transient Pair<String, ResultsStatus> overallScoreAndResultStatus;

    protected BaseResults(Pair<String, ResultsStatus> overallScoreAndResultStatus) {
        this.overallScoreAndResultStatus = overallScoreAndResultStatus;
    }

    public Pair<String, ResultsStatus> getOverallScoreAndResultStatus() {
        return overallScoreAndResultStatus;
    }

    public String getOverallScore() {
        return overallScoreAndResultStatus.first;
    }

    public int getOverallStatusIconResId() {
        return overallScoreAndResultStatus.second.getIconResId();
    }

    public int getOverallStatusColorResId() {
        return overallScoreAndResultStatus.second.getColorResId();
    }

    public boolean getOverallStatusIsPositive() {
        return overallScoreAndResultStatus.second.isPositive();
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(toSerializable(overallScoreAndResultStatus));
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        overallScoreAndResultStatus = fromSerializable(in.readObject());
    }

    /** The value with each pair in it, also inside a pair or as a map's value, as a two-element array. */
    static Object toSerializable(Object value) {
        if (value instanceof Pair) {
            return new Object[]{toSerializable(((Pair<?, ?>) value).first), toSerializable(((Pair<?, ?>) value).second)};
        }
        if (value instanceof Map) {
            Map<Object, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put(entry.getKey(), toSerializable(entry.getValue()));
            }
            return map;
        }
        return value;
    }

    /** The value that toSerializable was given. */
    @SuppressWarnings("unchecked")
    static <T> T fromSerializable(Object value) {
        if (value instanceof Object[]) {
            Object[] pair = (Object[]) value;
            return (T) new Pair<>(fromSerializable(pair[0]), fromSerializable(pair[1]));
        }
        if (value instanceof Map) {
            Map<Object, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put(entry.getKey(), fromSerializable(entry.getValue()));
            }
            return (T) map;
        }
        return (T) value;
    }
}
