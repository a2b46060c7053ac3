/*
 * Walks every network interface and its addresses in order and returns the first non-loopback IPv4
 * address, or an empty string when none is found or the walk fails.
 */
package com.telrofen.welcome_sdk.commons.utils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

public class IOUtils {
  public static String getLocalIpAddress() {
    try {
      // getNetworkInterfaces can return null, which makes Collections.list throw; that case ends
      // in the empty result.
      List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
      for (NetworkInterface intf : interfaces) {
        List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
        for (InetAddress addr : addrs) {
          if (!addr.isLoopbackAddress()) {
            String sAddr = addr.getHostAddress();
            // IPv6 host addresses contain colons, so a string without ':' is taken as IPv4.
            boolean isIPv4 = sAddr.indexOf(':')<0;

            if (isIPv4)
              return sAddr;
          }
        }
      }
    } catch (Exception ex) { } // any failure yields an empty address
    return "";
  }
}
