/*
 * Checks that an external event's data map supplies the interview event's screen name and
 * timestamp, and that the whole map becomes the payload.
 */
package com.telrofen.welcome_sdk.analytics.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.results.InterviewEventResult;

import org.junit.Test;

import java.util.HashMap;

/** An event a screen reports becomes the interview event the server and the host receive. */
public class InterviewEventTest {

    @Test
    public void screenNameAndTimestampComeFromTheEventData() {
        HashMap<String, Object> data = new HashMap<>();
        data.put(EventValues.SCREEN_NAME.getValue(), "INTRO");
        // Stored as a Long so that it compares equal to the result's timestamp.
        data.put(EventValues.TIMESTAMP.getValue(), 5L);
        InterviewEvent event = ExternalEventKt.asInterviewEvent(new ExternalEvent(Event.INTRO, data));
        InterviewEventResult result = InterviewEventKt.toInterviewEventResult(event);

        assertEquals(Event.INTRO.getValue(), result.getEventName());
        assertEquals("INTRO", result.getScreenName());
        assertEquals(Long.valueOf(5L), result.getEventTimeStamp());
        // The payload is the complete map, including the screen-name and timestamp entries.
        assertEquals(data, result.getPayload());
        // The data has no module entry, so the module name stays null.
        assertNull(result.getModuleName());
    }
}
