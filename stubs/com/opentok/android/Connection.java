// Stand-in for OpenTok's Connection: the video service is not part of this build. It names the sender of a
// signal; the stand-in's other side sends none.
package com.opentok.android;

public class Connection {}
