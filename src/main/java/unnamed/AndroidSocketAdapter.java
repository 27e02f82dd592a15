/*
 * Configures TLS sockets in one of two ways, picked by a mode byte. Mode 0 sets only the ALPN
 * protocol list. Any other mode also attaches ECH configuration when both a hostname and config
 * bytes are given. isSupported and matchesSocket report whether the device and socket fit,
 * configureSocket writes the parameters, and getSelectedProtocol reads the negotiated protocol
 * back. Every method switches on the same final mode field, so an instance keeps one behavior for
 * its whole life.
 */
package unnamed;

import android.net.ssl.EchConfigList;
import android.net.ssl.InvalidEchDataException;
import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import okio.ByteString;

public final class AndroidSocketAdapter implements SocketAdapter {
    /**
     * Only 0 is tested for; any other value, such as 1 or -5, takes the default branch in every
     * method.
     */
    public final byte mode;

    public AndroidSocketAdapter(byte b) {
        this.mode = b;
    }

    @Override
    public final boolean isSupported() {
        // Mode 0 needs API level 29 or higher and any other mode needs 37 or higher, so on a level
        // 30 device mode 0 reports true and mode 1 reports false.
        switch (this.mode) {
            case (byte) 0:
                PlatformInfo platform = PlatformInfo.INSTANCE;
                return Build.VERSION.SDK_INT >= 29;
            default:
                PlatformInfo currentPlatform = PlatformInfo.INSTANCE;
                return Build.VERSION.SDK_INT >= 37;
        }
    }

    @Override
    public final void configureSocket(SSLSocket sslSocket, String hostname, List protocols, ByteString echConfig) throws IOException {
        switch (this.mode) {
            case (byte) 0:
                try {
                    SslSocketSupport.prepare(sslSocket);
                    SSLParameters sslParameters = sslSocket.getSSLParameters();
                    PlatformInfo platform = PlatformInfo.INSTANCE;
                    sslParameters.setApplicationProtocols((String[]) ProtocolNames.alpnNames(protocols).toArray(new String[0]));
                    sslSocket.setSSLParameters(sslParameters);
                    return;
                } catch (IllegalArgumentException e) {
                    throw new IOException("Android internal error", e);
                }
            default:
                // Here only reading the parameters is wrapped, so an IllegalArgumentException from
                // prepare or from setSSLParameters propagates unchanged.
                SslSocketSupport.prepare(sslSocket);
                SSLParameters parameters;
                try {
                    parameters = sslSocket.getSSLParameters();
                } catch (IllegalArgumentException e) {
                    throw new IOException("Android internal error", e);
                }
                PlatformInfo currentPlatform = PlatformInfo.INSTANCE;
                parameters.setApplicationProtocols((String[]) ProtocolNames.alpnNames(protocols).toArray(new String[0]));
                sslSocket.setSSLParameters(parameters);
                // ECH needs both values; with either one null, the socket keeps only the protocol
                // list.
                if (hostname == null || echConfig == null) {
                    return;
                }
                // Stays null when parsing throws InvalidEchDataException, so the check below skips
                // ECH quietly.
                EchConfigList echConfigList = null;
                try {
                    // keeps the checked exception catchable although the parser does not declare it
                    if (false) {
                        throw (InvalidEchDataException) null;
                    }
                    echConfigList = EchSupport.parseConfigList(echConfig.toByteArray());
                } catch (InvalidEchDataException ignored) {
                    // invalid ECH data: the socket is used without it
                }

                if (echConfigList != null) {
                    EchSupport.applyConfigList(sslSocket, echConfigList);
                    return;
                }

                return;
        }
    }

    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        // Both modes use the same platform check, so the mode makes no difference here.
        switch (this.mode) {
            case (byte) 0:
                return SSLSockets.isSupportedSocket(sslSocket);
            default:
        }
        return SSLSockets.isSupportedSocket(sslSocket);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        switch (this.mode) {
            case (byte) 0:
                // Only mode 0 maps an UnsupportedOperationException from the socket to null; the
                // other mode lets it propagate to the caller.
                try {
                    String applicationProtocol = sslSocket.getApplicationProtocol();
                    // Null and the empty string both become null, so callers see one "no protocol"
                    // value, while a name such as "h2" is returned unchanged.
                    if (applicationProtocol == null) {
                        applicationProtocol = null;
                    } else if (applicationProtocol.equals("")) {
                        applicationProtocol = null;
                    }
                    return applicationProtocol;
                } catch (UnsupportedOperationException ignored) {
                    return null;
                }
            default:
        }
        String selectedProtocol = sslSocket.getApplicationProtocol();
        if (selectedProtocol == null) {
            selectedProtocol = null;
        } else if (selectedProtocol.equals("")) {
            selectedProtocol = null;
        }
        return selectedProtocol;
    }
}
