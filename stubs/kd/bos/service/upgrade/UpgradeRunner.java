// Does the platform's part of running an upgrade program.
package kd.bos.service.upgrade;

import static kd.bos.servicehelper.permission.PermissionServiceHelper.permItemRoles;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import kd.taxc.tcept.servicehelper.ServiceFactory;

public class UpgradeRunner {

	public static void main(String[] args) {
		List<String> items = Arrays.asList(args).subList(1, args.length);
		for (String item : items) {
			String[] parts = item.split(":", 3);
			Set<String> roles = permItemRoles(parts[0], parts[1]);
			if (!parts[2].isEmpty()) {
				roles.addAll(Arrays.asList(parts[2].split(",")));
			}
		}
		UpgradeResult result = ((IUpgradeService) ServiceFactory.getService(args[0])).afterExecuteSqlWithResult(null, null, null, null);
		System.out.printf("success: %s%nel: %s%nlog: %s%nerrorInfo: %s%n", result.isSuccess(), result.getEl(), result.getLog(),
				result.getErrorInfo());
		for (String item : items) {
			String[] parts = item.split(":", 3);
			System.out.println(parts[0] + ":" + parts[1] + ":" + String.join(",", permItemRoles(parts[0], parts[1])));
		}
	}
}
