/*
 * Maps a short service name to a class name in a static map, then returns the platform's singleton
 * instance of that class.
 */
package kd.taxc.tcept.servicehelper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kd.bos.dataentity.TypesContainer;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.instance.Instance;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;

public class ServiceFactory {
    private static Log logger = LogFactory.getLog(ServiceFactory.class);

    private static Map<String, String> serviceMap = new ConcurrentHashMap<>();

    static {
        // Only this one name is registered, so any other name makes getService throw.
        serviceMap.put("SchemePermItemUpgradeService","kd.taxc.tcept.mservice.upgradeservice.SchemePermItemUpgradeService");
    }

    public static Object getService(String serviceName) {
        String className = serviceMap.get(serviceName);
        if (className == null) {
            String appName = Instance.getAppName();
            String clusterName = Instance.getClusterName();
            // The arguments fill the format in this order: service name, cluster name, then app
            // name.
            throw new RuntimeException(
                    String.format(ResManager.loadKDString("%1$s对应的服务实现在%2$s: %3$s未找到", "ServiceFactory_0", "taxc-tcept-mservice", new Object[0]), serviceName, clusterName, appName));
        } else {
            // The return type is Object, so callers must cast it to the type they expect.
            return TypesContainer.getOrRegisterSingletonInstance(className);
        }
    }
}
