/*
 * Sends a Wake-on-LAN magic packet over UDP: six 0xFF bytes followed by the six MAC bytes repeated
 * sixteen times, 102 bytes in all. The target may be given as host or host:port, with PORT as the
 * fallback port. Both success and failure are logged, and WakePC returns a status message rather
 * than throwing.
 */
package com.solvonix.nzb360.helpers;

import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem;
import com.solvonix.nzb360.universal_logging.ULogger;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import unnamed.ExceptionMessages;
import unnamed.OutlinedThrows;

public class WakeOnLan
{
    public static int PORT = 9;

    public static String WakePC(String IP, String MAC)
    {
        try {
            int MAC_RADIX = 16;
            String MAC_SPLIT_REGEX = "(\\:|\\-)";

            // An invalid MAC makes getMacBytes return null; the length access below then throws,
            // and the outer catch logs the error and returns the exception's message.
            byte[] macBytes = getMacBytes(MAC, MAC_RADIX, MAC_SPLIT_REGEX);

            byte[] bytes = new byte[6 + 16 * macBytes.length];
            for (int i = 0; i < 6; i++) {
                bytes[i] = (byte) 0xff;
            }
            // With six MAC bytes, the copies land at offsets 6, 12, ..., 96 and fill bytes 6 to
            // 101.
            for (int i = 6; i < bytes.length; i += macBytes.length) {
                System.arraycopy(macBytes, 0, bytes, i, macBytes.length);
            }

            String ipStr = IP;
            // For "myhost:7", ipStr becomes "myhost" and dport becomes 7.
            String[] parts = IP.split(":");
            if (parts.length > 1)
                ipStr = parts[0];
            int dport = PORT;
            // Without a ':' this throws and dport keeps PORT. The port given applies to this call
            // only.
            try {
                dport = Integer.parseInt(parts[1]);
            } catch (Exception exception) {
            }
            InetAddress address = InetAddress.getByName(ipStr);
            DatagramPacket packet = new DatagramPacket(bytes, bytes.length, address, dport);
            DatagramSocket socket = new DatagramSocket();
            try {
                socket.send(packet);
            } finally {
                // The socket is closed even when send throws.
                socket.close();
            }
            ULogger.Companion.add(UniversalLoggingItem.ServiceType.General, "WOL packet sent to: " + IP + " -- " + MAC, UniversalLoggingItem.Severity.Info);
            return "Wake-on-LAN packet sent.";
        }
        catch (Exception e)
        {
            ULogger.Companion.add(UniversalLoggingItem.ServiceType.General, ExceptionMessages.appendMessage(e, new StringBuilder("Couldn't WOL: ")), UniversalLoggingItem.Severity.Error);
            return e.getMessage();
        }
    }

    private static byte[] getMacBytes(String macStr, int radix, String hexSplitter) {

        byte[] bytes = new byte[6];
        String[] hex = macStr.split(hexSplitter);
        // The MAC needs exactly six groups split on ':' or '-', each parsed as base 16. A group
        // such as 1FF parses to 511, and the byte cast keeps only its low byte.
        if (hex.length != 6) {
            OutlinedThrows.log("Invalid MAC address.");
            return null;
        }
        try {
            for (int i = 0; i < 6; i++) {
                bytes[i] = (byte) Integer.parseInt(hex[i], radix);
            }
        } catch (NumberFormatException e) {
            OutlinedThrows.log("Invalid hex digit in MAC address.");
            return null;
        }
        return bytes;
    }
}
