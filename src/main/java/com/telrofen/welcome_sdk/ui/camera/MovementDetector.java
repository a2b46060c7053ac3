/*
 * Measures device motion with the linear-acceleration sensor and reports whether recent readings
 * have settled. The constructor looks up the SensorManager under a service name built by
 * decodeString, picks the default linear-acceleration sensor and creates a four-entry history.
 * After start registers this object as the listener, each sensor event adds its vector magnitude
 * to that history, and isDeviceStable scans the history from oldest to newest. The static helpers
 * build strings through methods that are found by reflection once and then cached in
 * MethodRegistry.methods. The static counters are shared by every instance and feed some branch
 * choices, such as the sampling rate.
 */
package com.telrofen.welcome_sdk.ui.camera;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.runtime.strings.DecodeState;
import com.a.d.ReflectionCache.MethodRegistry;

import java.lang.reflect.Method;
import java.util.LinkedList;

public class MovementDetector implements SensorEventListener {
    private SensorManager sensorManager;
    private Sensor accelerometer;
    /**
     * Oldest-first list of acceleration magnitudes, capped at four entries by LimitedQueue.add.
     */
    private LimitedQueue<Float> magnitudeHistory;

    public MovementDetector(Context context) {
        byte shift = (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 100);
        // View.MeasureSpec.getMode(0) masks the mode bits of 0, so it yields 0 and length is 6.
        int length = 6 - View.MeasureSpec.getMode(0);
        Object[] serviceName = new Object[1];
        // decodeString returns its output through serviceName[0], and that string is interned
        // before it is used as the service key.
        decodeString("", shift, length, serviceName);
        sensorManager = (SensorManager) context.getSystemService(((String) serviceName[0]).intern());

        if (sensorManager != null) {
            // accelerometer stays null when there is no manager or the device lacks this sensor,
            // so start and stop test both fields before using them.
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION);
        }

        int historySize = 4;
        // A size of 4 means isDeviceStable sees at most three consecutive steps between readings.
        magnitudeHistory = new LimitedQueue<>(historySize);
    }

    public void start(){
        if (sensorManager != null) {
            int counter = flowCounter;
            flowState = (counter + 13) % 128;
            if (!(accelerometer == null)){
                // With flowCounter at 0, counter becomes 107, which is odd, so the listener is
                // registered at SENSOR_DELAY_NORMAL. With an even counter, 4 is passed, and
                // registerListener reads values other than its SENSOR_DELAY constants as a period
                // in microseconds.
                counter += 107;
                flowState = counter % 128;
                // Sampling period follows the parity of the flow counter
                int samplingRate = counter % 2 == 0 ? 4 : SensorManager.SENSOR_DELAY_NORMAL;
                sensorManager.registerListener(this, accelerometer, samplingRate);
                flowState = (flowCounter + 1) % 128;
            }
        }
    }

    public void stop(){
        int state = (flowCounter + 1) % 128;
        flowState = state;
        // The listener is unregistered only when both the manager and the sensor were found, the
        // same condition under which start registered it.
        if (sensorManager != null && accelerometer != null) {
            state += 87;
            flowCounter = state % 128;
            if (state % 2 != 0) {
                sensorManager.unregisterListener(this);
                throw null;
            }
            sensorManager.unregisterListener(this);
            flowState = (flowCounter + 83) % 128;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        flowState = (flowCounter + 57) % 128;
        // Other sensor types are ignored, although this listener is only ever registered for the
        // linear-acceleration sensor.
        boolean condition = event.sensor.getType() == Sensor.TYPE_LINEAR_ACCELERATION ? true : false;
        if (condition){
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];

            // This is the Euclidean length of the acceleration vector, so the direction is
            // dropped. For example, x=3, y=4, z=0 gives 5.
            float magnitude = (float) Math.sqrt(x * x + y * y + z * z);

            // The queue's add trims the oldest entries, so the history never holds more than four
            // values.
            magnitudeHistory.add(magnitude);
        }
        flowState = (flowCounter + 119) % 128;
    }

    /**
     * Returns false only when some reading rises more than 0.1 above the one before it. Falls of
     * any size are accepted. For example, the history 0.20, 0.35 rises by 0.15 and is unstable,
     * while 0.50, 0.10 is stable. An empty or single-entry history returns true.
     */
    public boolean isDeviceStable() {
        flowState = (flowCounter + 69) % 128;
        Float lastMagnitude = null;
        for (Float currentMagnitude : magnitudeHistory) {
            flowCounter = (flowState + 83) % 128;
            // The first element has no predecessor, so it only seeds lastMagnitude.
            if (lastMagnitude != null) {
                flowState = (flowCounter + 23) % 128;
                if (currentMagnitude > lastMagnitude) {
                    boolean isDifferenceLarge = (currentMagnitude - lastMagnitude) > 0.1;
                    if (isDifferenceLarge) {
                        return false;
                    }
                }
            }
            lastMagnitude = currentMagnitude;
        }

        return true;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        flowState = (flowCounter + 53) % 128;
    }

    /**
     * LinkedList subclass that drops the oldest elements so that no more than limit remain after
     * each add. Because it is a non-static inner class, it is created through a MovementDetector
     * instance.
     */
    public class LimitedQueue<E> extends LinkedList<E> {
        private static int queueState;
        private static int queueCounter = 1;
        private int limit;
        public LimitedQueue(int limit) {
            this.limit = limit;
        }

        @Override
        public boolean add(E o) {
            boolean added = super.add(o);
            queueState = (queueCounter + 39) % 128;
            boolean condition = added ? true : false;
            if (condition) {
                while (true) {
                    int step = queueState + 97;
                    queueCounter = step % 128;
                    if (step % 2 == 0) {
                        // Deliberate trap: always throws ArithmeticException
                        int trap = 51 / 0;
                    }
                    // The loop exits once the size is within the limit. For a limit of 4, adding a
                    // fifth element removes exactly one element.
                    if (size() <= limit) {
                        break;
                    }
                    // LinkedList.remove() takes the head, which is the oldest element because add
                    // appends at the tail.
                    super.remove();
                }
            }
            return added;
        }

        public int getLimit() {
            int step = queueCounter + 25;
            queueState = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return limit;
        }
    }

    private static byte[] decodeTable = null;
    private static int decodeBase;
    private static int stringCounter;
    private static int stringState;
    private static int flowCounter;
    private static int flowState;
    private static char tableKey;
    private static char[] encodedTable;

    /**
     * Runs from the static block below, which replaces the null initializer of decodeTable with an
     * empty array and sets decodeBase.
     */
    static void initDecodeTable() {
        decodeTable = new byte[]{};
        decodeBase = 18;
    }

    // Decodes a string by pairs against the (mapped) character table, then XORs every char
    private static void decodeString(String source, byte shift, int length, Object[] result) {
        char[] input = source != null ? source.toCharArray() : null;
        DecodeState state = new DecodeState();
        // Each character of encodedTable is passed through mapTableChar into a new array, so the
        // static array itself is never modified.
        char[] table = encodedTable;
        if (table != null) {
            stringState = (stringCounter + 31) % 128;
            int tableLength = table.length;
            char[] mappedTable = new char[tableLength];
            for (int i = 0; i < tableLength; i++) {
                mappedTable[i] = mapTableChar(table[i]);
                stringState = (stringCounter + 79) % 128;
            }
            table = mappedTable;
        }
        // The mapped key is used both as the row width of the table (index row * key + column) and
        // as the modulus for column wraparound.
        char key = mapTableChar(tableKey);
        char[] output = new char[length];
        int pairLimit;
        // An even length is handled entirely as pairs. An odd length has its last character
        // shifted on its own, and the pair loop then covers the characters before it.
        if (length % 2 == 0) {
            pairLimit = length;
        } else {
            int step = stringState + 83;
            stringCounter = step % 128;
            if (step % 2 != 0) {
                pairLimit = length + 65;
                output[pairLimit] = (char) (input[pairLimit] + shift);
            } else {
                pairLimit = length - 1;
                output[pairLimit] = (char) (input[pairLimit] - shift);
            }
        }
        if (pairLimit > 1) {
            state.index = 0;
            while (state.index < pairLimit) {
                state.first = input[state.index];
                state.second = input[state.index + 1];
                // When both characters of a pair are equal, no table lookup is made and each is
                // simply lowered by shift.
                if (state.first == state.second) {
                    stringCounter = (stringState + 81) % 128;
                    output[state.index] = (char) (state.first - shift);
                    output[state.index + 1] = (char) (state.second - shift);
                } else {
                    int columnCheck;
                    try {
                        Object[] arguments = {state, state, (int) key, state, state, (int) key, state, state,
                                (int) key, state, state, (int) key, state};
                        // The reflective Method is cached under a fixed integer key, so the class
                        // and method are resolved only on the first mismatched pair.
                        Object method = MethodRegistry.methods.get(-1304097405);
                        if (method == null) {
                            char classSeed = (char) (KeyEvent.normalizeMetaState(0) + 50308);
                            int classOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2258;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class<?> decoderClass = (Class<?>) MethodRegistry.loadClass(classSeed, classOffset,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 18);
                            byte nameSeed = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(nameSeed, nameSeed, nameSeed, name);
                            method = decoderClass.getMethod((String) name[0], Object.class, Object.class,
                                    int.class, Object.class, Object.class, int.class, Object.class,
                                    Object.class, int.class, Object.class, Object.class, int.class,
                                    Object.class);
                            MethodRegistry.methods.put(-1304097405, method);
                        }
                        // The invoked method is static (invoked with a null receiver) and takes
                        // the shared DecodeState. Its result is compared with secondColumn to
                        // decide which table rule applies.
                        columnCheck = (Integer) ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        // Reflection wraps exceptions in InvocationTargetException, so the cause
                        // is unwrapped when one exists and rethrown unchanged through sneakyThrow.
                        throw sneakyThrow(cause != null ? cause : e);
                    }
                    if (columnCheck != state.secondColumn) {
                        if (state.firstRow == state.secondRow) {
                            // When both characters lie in the same row, each column moves one step
                            // left with wraparound. For example, with a key of 5, column 0 becomes
                            // (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + key - 1) % key;
                            state.secondColumn = (state.secondColumn + key - 1) % key;
                            output[state.index] = table[state.firstRow * key + state.firstColumn];
                            output[state.index + 1] = table[state.secondRow * key + state.secondColumn];
                        } else {
                            // When the rows differ, the two columns are swapped, so each output
                            // character takes its own row and its partner's column.
                            output[state.index] = table[state.firstRow * key + state.secondColumn];
                            output[state.index + 1] = table[state.secondRow * key + state.firstColumn];
                        }
                    } else {
                        stringState = (stringCounter + 15) % 128;
                        int firstIndex;
                        try {
                            Object[] arguments = {state, state, (int) key, (int) key, state, state, (int) key,
                                    (int) key, state, (int) key, state};
                            Object method = MethodRegistry.methods.get(1636857399);
                            if (method == null) {
                                Class<?> decoderClass = (Class<?>) MethodRegistry.loadClass(
                                        (char) (Gravity.getAbsoluteGravity(0, 0) + 2357),
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2240,
                                        TextUtils.lastIndexOf("", '0', 0) + 19);
                                byte nameSeed = (byte) 3;
                                byte nameOffset = (byte) (nameSeed - 3);
                                Object[] name = new Object[1];
                                decodeName(nameSeed, nameOffset, nameOffset, name);
                                method = decoderClass.getMethod((String) name[0], Object.class,
                                        Object.class, int.class, int.class, Object.class, Object.class,
                                        int.class, int.class, Object.class, int.class, Object.class);
                                MethodRegistry.methods.put(1636857399, method);
                            }
                            firstIndex = (Integer) ((Method) method).invoke(null, arguments);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw sneakyThrow(cause != null ? cause : e);
                        }
                        // Here the first character comes from a flat index returned by the second
                        // reflective method, and the second character comes from its own row and
                        // column.
                        output[state.index] = table[firstIndex];
                        output[state.index + 1] = table[state.secondRow * key + state.secondColumn];
                    }
                }
                state.index += 2;
            }
        }
        for (int i = 0; i < length; i++) {
            output[i] ^= 0x359a;
        }
        // The result is passed back through result[0] because the method returns nothing.
        result[0] = new String(output);
    }

    // Builds a method name from the running sums of the decode table
    private static void decodeName(short seed, int offset, short count, Object[] result) {
        // Three table steps are taken per unit of count, so a count of 0 gives a one-byte name
        // whose value is 116 - seed, and table is never read.
        int length = count * 3 + 1;
        int position = offset * 3 + 4;
        int value = 116 - seed;
        byte[] table = decodeTable;
        byte[] output = new byte[length];
        int index = 0;
        if (table == null) {
            value += length;
            position++;
        }
        while (true) {
            int next = index + 1;
            output[index] = (byte) value;
            if (next == length) {
                // The deprecated String(byte[], int hibyte) constructor with a high byte of 0
                // turns each byte into the char with the same 0-255 value.
                result[0] = new String(output, 0);
                return;
            }
            // Each further byte is the previous byte plus the next table entry, a running sum that
            // starts at position.
            value += table[position];
            position++;
            index = next;
        }
    }

    // Maps one table character through the reflectively loaded mapper method
    private static char mapTableChar(int value) {
        try {
            Object method = MethodRegistry.methods.get(-1571274324);
            if (method == null) {
                Class<?> mapperClass = (Class<?>) MethodRegistry.loadClass((char) TextUtils.indexOf("", "", 0, 0),
                        580 - TextUtils.getTrimmedLength(""), Color.alpha(0) + 42);
                byte nameSeed = (byte) decodeTable.length;
                byte nameOffset = (byte) (nameSeed - 4);
                Object[] name = new Object[1];
                decodeName(nameSeed, nameOffset, nameOffset, name);
                method = mapperClass.getMethod((String) name[0], int.class);
                MethodRegistry.methods.put(-1571274324, method);
            }
            // The cached method is static and takes an int. Its boxed Character result is unboxed
            // as the return value.
            return (Character) ((Method) method).invoke(null, value);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * Generic erasure turns the cast to T into a no-op, so checked exceptions escape without being
     * declared. The RuntimeException return type lets callers write "throw sneakyThrow(...)" so
     * the compiler treats the path as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Static initializers run in textual order, so this call overwrites the earlier null
        // assignment of decodeTable before any method can run.
        initDecodeTable();
        stringCounter = 0;
        stringState = 1;
        flowCounter = 0;
        flowState = 1;
        tableKey = '\u7d4c';
        // An empty encodedTable makes the mapping loop in decodeString run zero times.
        encodedTable = new char[]{};
    }
}
