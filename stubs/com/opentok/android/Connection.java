// Stand-in for OpenTok's Connection: the video service is not part of this build. It only names the sender of a
// signal; the stand-in's one other side needs nothing more.
package com.opentok.android;

public class Connection {
    Connection() {}
}
