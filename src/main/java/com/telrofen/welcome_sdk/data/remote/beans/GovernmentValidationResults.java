/*
 * Builds the government validation section from JSON and keeps it Serializable. parse reads four
 * keys through JSONUtils and hands "overall" to BaseResults. All three fields here are transient.
 * Java serialization runs BaseResults.writeObject first and then this class's, which writes each
 * field with its pairs turned into arrays by toSerializable. readObject rebuilds them through
 * fromSerializable in the same order.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.core.util.Pair;

import com.telrofen.welcome_sdk.commons.utils.JSONUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Map;

import org.json.JSONObject;

/** Government validation section of the results screen. */
public class GovernmentValidationResults extends BaseResults {
    /**
     * A pair whose second part is itself a pair. toSerializable nests the arrays, so ("a", ("b",
     * s)) is written as [a, [b, s]].
     */
    private transient Pair<String, Pair<String, ResultsStatus>> status;
    private transient Pair<String, ResultsStatus> recognitionConfidence;
    /**
     * toSerializable copies this map into a LinkedHashMap and converts only its values, so keys
     * are written unchanged and insertion order is kept.
     */
    private transient Map<String, Pair<String, ResultsStatus>> ocrValidationMap;

    private GovernmentValidationResults(Pair<String, ResultsStatus> overall, Pair<String, Pair<String, ResultsStatus>> status,
            Pair<String, ResultsStatus> recognitionConfidence, Map<String, Pair<String, ResultsStatus>> ocrValidationMap) {
        super(overall);
        this.status = status;
        this.recognitionConfidence = recognitionConfidence;
        this.ocrValidationMap = ocrValidationMap;
    }

    public Pair<String, Pair<String, ResultsStatus>> getStatus() {
        return status;
    }

    public Pair<String, ResultsStatus> getRecognitionConfidence() {
        return recognitionConfidence;
    }

    public Map<String, Pair<String, ResultsStatus>> getOcrValidationMap() {
        return ocrValidationMap;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(toSerializable(status));
        out.writeObject(toSerializable(recognitionConfidence));
        out.writeObject(toSerializable(ocrValidationMap));
    }

    /**
     * Must read in the order writeObject wrote, or values land in the wrong fields.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        status = fromSerializable(in.readObject());
        recognitionConfidence = fromSerializable(in.readObject());
        ocrValidationMap = fromSerializable(in.readObject());
    }

    public static GovernmentValidationResults parse(JSONObject json) {
        return new GovernmentValidationResults(JSONUtils.parsePair(json.optJSONObject("overall")),
                JSONUtils.parseNestedPair(json.optJSONObject("status")),
                JSONUtils.parsePair(json.optJSONObject("recognitionConfidence")),
                JSONUtils.parseResults(json.optJSONArray("ocrValidation")));
    }
}
