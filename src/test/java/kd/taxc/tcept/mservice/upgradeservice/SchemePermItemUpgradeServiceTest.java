/*
 * Checks that the scheme permission upgrade service fails, naming the missing item, while a mapped
 * permission item is unregistered, and copies each old item's roles to its new item once all of
 * them exist.
 */
package kd.taxc.tcept.mservice.upgradeservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static kd.bos.servicehelper.permission.PermissionServiceHelper.permItemRoles;

import java.util.Collections;

import org.junit.Test;

import kd.bos.service.upgrade.IUpgradeService;
import kd.bos.service.upgrade.UpgradeResult;
import kd.taxc.tcept.servicehelper.ServiceFactory;

public class SchemePermItemUpgradeServiceTest {

	@Test
	public void appendsDeleteItemsOnceEveryItemExists() {
		permItemRoles("tcept_scheme", "4715a0df000000ac").add("admin");
		// Calling permItemRoles without adding a role still registers the item, with no roles, and
		// that is enough for it to count as existing.
		permItemRoles("tcept_scheme", "4715e1f1000000ac");
		permItemRoles("tcept_income_book", "0KSFSA+GGVOG").add("clerk");
		IUpgradeService service = (IUpgradeService) ServiceFactory.getService("SchemePermItemUpgradeService");

		UpgradeResult result = service.afterExecuteSqlWithResult(null, null, null, null);
		// The income book's new item is not registered yet, so the run fails and its error text
		// names that item.
		assertFalse(result.isSuccess());
		assertTrue(result.getErrorInfo().contains("tcept_income_book:4E=8NJ2VRWG1"));

		permItemRoles("tcept_income_book", "4E=8NJ2VRWG1");
		assertTrue(service.afterExecuteSqlWithResult(null, null, null, null).isSuccess());
		// Roles are kept in a set, so a role copied on both runs still appears once.
		assertEquals(Collections.singleton("admin"), permItemRoles("tcept_scheme", "4715e1f1000000ac"));
		assertEquals(Collections.singleton("clerk"), permItemRoles("tcept_income_book", "4E=8NJ2VRWG1"));
	}
}
