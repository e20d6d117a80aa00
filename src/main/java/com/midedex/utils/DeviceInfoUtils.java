/*
 * Reads two device facts: the ANDROID_ID value from the system's secure settings, and the first
 * IPv4 address found on any non-loopback network interface.
 */
package com.midedex.utils;

import android.content.Context;
import android.provider.Settings;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class DeviceInfoUtils {

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The first non-loopback IPv4 address of the device's network interfaces, or null.
     */
    public static String getIPAddress(Context context) {
        try {
            // Interfaces and their addresses come as Enumerations; Collections.list copies each
            // into a list so they can be looped with for-each.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    // A 4-byte raw address means IPv4, so IPv6 addresses (16 bytes) are skipped.
                    if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // A failure listing the interfaces is only printed, and the method falls through to
            // null.
            e.printStackTrace();
        }
        return null;
    }
}
