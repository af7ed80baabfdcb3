/*
 * Checks that ServiceFactory returns one shared instance for each service name and throws for an
 * unknown name, with a message built from the cluster and app names.
 */
package kd.taxc.tcept.servicehelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import kd.bos.service.upgrade.IUpgradeService;

public class ServiceFactoryTest {

    @Test
    public void givesOneSharedInstanceAndRefusesUnknownNames() {
        Object service = ServiceFactory.getService("SchemePermItemUpgradeService");
        assertTrue(service instanceof IUpgradeService);
        assertSame(service, ServiceFactory.getService("SchemePermItemUpgradeService"));

        // Instance reads these properties, which supply the dev and taxc in the expected message;
        // they stay set for the rest of the JVM.
        System.setProperty("clusterName", "dev");
        System.setProperty("appName", "taxc");
        RuntimeException e = assertThrows(RuntimeException.class, () -> ServiceFactory.getService("Nope"));
        assertEquals("Nope对应的服务实现在dev: taxc未找到", e.getMessage());
    }
}
