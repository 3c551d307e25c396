// Stand-in for a part of the host server, which is not in this repository (see README.md).
package standin;

import java.security.Provider;
import java.security.Security;

/**
 * Stand-in for the two security providers that the host server installs at its start: "IAIK"
 * with the SecretKeyFactory "PBE" and "Entrust" with the Cipher "PbeWithMD5AndDES_CBC". Both
 * hand on to the JDK's own PBEWithMD5AndDES.
 */
public final class SecurityProviders {

    private SecurityProviders() { }

    /** Installs both providers, as the host does before it loads the package. */
    public static void install() {
        Security.addProvider(handingOn("IAIK", "SecretKeyFactory", "PBE"));
        Security.addProvider(handingOn("Entrust", "Cipher", "PbeWithMD5AndDES_CBC"));
    }

    private static Provider handingOn(String name, String type, String algorithm) {
        String jdkClass = Security.getProvider("SunJCE").getService(type, "PBEWithMD5AndDES").getClassName();
        return new Provider(name, "1.0", "stand-in handing on to the JDK's PBEWithMD5AndDES") {
            {
                putService(new Service(this, type, algorithm, jdkClass, null, null));
            }
        };
    }
}
