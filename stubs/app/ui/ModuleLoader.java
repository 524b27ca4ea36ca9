// Stand-in for the Play-services module loader's binder interface (IDynamiteLoader): module
// handles and versions by name.
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

public interface ModuleLoader extends IInterface {
    ObjectHandle loadModule(ObjectHandle context, String name, int version) throws RemoteException;

    int getModuleVersion(ObjectHandle context, String name, boolean preferRemote) throws RemoteException;

    ObjectHandle loadModuleAlternate(ObjectHandle context, String name, int version) throws RemoteException;

    int getModuleVersionAlternate(ObjectHandle context, String name, boolean preferRemote) throws RemoteException;

    int getLoaderVersion() throws RemoteException;
}
