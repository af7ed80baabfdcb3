// Stand-in for the platform's permission service: each permission item with the roles holding it, in memory.
package kd.bos.servicehelper.permission;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

import kd.bos.permission.model.PermResult;

public class PermissionServiceHelper {

	private static Map<String, Set<String>> itemRoles = new ConcurrentHashMap<>();

	public static Set<String> permItemRoles(String entity, String permItem) {
		return itemRoles.computeIfAbsent(entity + ":" + permItem, key -> new TreeSet<>());
	}

	public static PermResult appendPermItemAuthUpgrade(List<Object[]> oldEntPerItem2NewMapList, StringBuilder pProcessInfo) {
		boolean ok = true;
		for (Object[] row : oldEntPerItem2NewMapList) {
			String oldItem = row[0] + ":" + row[1];
			String newItem = row[2] + ":" + row[3];
			Set<String> oldRoles = itemRoles.get(oldItem);
			Set<String> newRoles = itemRoles.get(newItem);
			if (oldRoles == null || newRoles == null) {
				ok = false;
				pProcessInfo.append("permission item not found: ").append(oldRoles == null ? oldItem : newItem).append('\n');
			} else {
				newRoles.addAll(oldRoles);
				pProcessInfo.append(newItem).append(" appended to roles ").append(oldRoles).append('\n');
			}
		}
		return new PermResult(ok);
	}
}
