package de.blinkt.openvpn.api;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the OpenVPN engine's remote API (the engine can't be had here): the calls the app
 * makes, served in this process by OpenVPNApiService.
 */
public interface IOpenVPNAPIService extends IInterface {
    // An intent to ask the user for VPN permission, or null when it is held.
    Intent prepare(String packageName) throws RemoteException;

    void startVPN(String inlineConfig) throws RemoteException;

    void disconnect() throws RemoteException;

    abstract class Stub extends Binder implements IOpenVPNAPIService {
        protected Stub() {
            attachInterface(this, IOpenVPNAPIService.class.getName());
        }

        public static IOpenVPNAPIService asInterface(IBinder binder) {
            return binder == null ? null
                    : (IOpenVPNAPIService) binder.queryLocalInterface(IOpenVPNAPIService.class.getName());
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
