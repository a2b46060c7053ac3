package com.telrofen.welcome_sdk.data.remote.beans;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * The {@link ResponseFetchAllFlows} class holds the flows parsed from a fetch-all-flows response.
 */

@Deprecated()
public class ResponseFetchAllFlows {
    // Counters driving opaque branch checks
    private static int branchMirror = 1;
    private static int branchState;
    private final List<Flow> flows;

    private ResponseFetchAllFlows(List<Flow> list) {
        this.flows = list;
    }

    public final List<Flow> getFlows() {
        int state = branchState;
        int i = state + 37;
        branchMirror = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        List<Flow> list = this.flows;
        state += 109;
        branchMirror = state % 128;
        return list;
    }

    /**
     * Parses a JSON array of flows; entries that cannot be parsed are skipped and a JSON error
     * stops parsing, keeping the flows read so far.
     */
    public static ResponseFetchAllFlows parse(ResponseBody responseBody) throws IOException {
        String string = responseBody.string();
        List<Flow> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(string);
            for (int i = 0; i < array.length(); i++) {
                int i1 = branchState + 69;
                branchMirror = i1 % 128;
                Flow flow = Flow.parseFlowOrNull((JSONObject) array.get(i));
                if (i1 % 2 == 0) {
                    // Opaque branch that faults when taken
                    int fault = 0 / 0;
                }
                if (flow != null) {
                    list.add(flow);
                }
                int i3 = branchMirror + 51;
                branchState = i3 % 128;
            }
        } catch (JSONException e) {
            Timber.e(e);
        }
        return new ResponseFetchAllFlows(list);
    }
}
