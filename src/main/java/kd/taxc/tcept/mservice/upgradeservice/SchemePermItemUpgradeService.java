/*
 * Runs after an upgrade's SQL step to append a permission item for the scheme entity and for the
 * income book entity. Each entity has its own single mapping row. afterExecuteSqlWithResult passes
 * both rows to PermissionServiceHelper.appendPermItemAuthUpgrade, one after the other, and reports
 * success only when both results are OK. An exception is logged and rethrown as a KDBizException.
 */
package kd.taxc.tcept.mservice.upgradeservice;

import java.util.Collections;
import java.util.List;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.exception.KDBizException;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.permission.model.PermResult;
import kd.bos.permission.servicehelper.PermUpgradeService;
import kd.bos.service.upgrade.IUpgradeService;
import kd.bos.service.upgrade.UpgradeResult;
import kd.bos.servicehelper.permission.PermissionServiceHelper;

/**
 * 方案、收入台账的权限项追加升级程序
 */
public class SchemePermItemUpgradeService extends PermUpgradeService implements IUpgradeService {

	private static Log logger = LogFactory.getLog(SchemePermItemUpgradeService.class);

	// 第1步：定义要追加的权限项
	private List<Object[]> schemePermItemMapList = Collections.singletonList(new Object[]{
			"tcept_scheme", "4715a0df000000ac",// 原业务实体, 原权限项
			"tcept_scheme", "4715e1f1000000ac",  // 新业务实体, 新权限项
			null
	});

	// 第1步：定义要追加的权限项
	private List<Object[]> incomeBookPermItemMapList = Collections.singletonList(new Object[]{
			"tcept_income_book", "0KSFSA+GGVOG",// 原业务实体, 原权限项
			"tcept_income_book", "4E=8NJ2VRWG1",  // 新业务实体, 新权限项
			null
	});

	@Override
	public UpgradeResult afterExecuteSqlWithResult(String ver, String iteration, String dbKey, String sqlFileName) {
		UpgradeResult result = new UpgradeResult();
		// The level is set before any work runs, so it applies to every returned result, success
		// or failure.
		result.setEl("warning");
		try {
			result.setLog(ResManager.loadKDString("追加“业务角色”的“删除”权限项-升级程序升级开始。", "SchemePermItemUpgradeService_0", "taxc-tcept-mservice",
					new Object[0]));

			// 第2步：执行权限项追加
			StringBuilder schemeProcessInfo = new StringBuilder();
			PermResult schemePermResult = PermissionServiceHelper.appendPermItemAuthUpgrade(this.schemePermItemMapList, schemeProcessInfo);

			// 第2步：执行权限项追加
			StringBuilder incomeBookProcessInfo = new StringBuilder();
			// This append runs even if the scheme append failed, because neither outcome is
			// checked until both calls finish.
			PermResult incomeBookPermResult = PermissionServiceHelper.appendPermItemAuthUpgrade(this.incomeBookPermItemMapList, incomeBookProcessInfo);
			if (schemePermResult.isOk() && incomeBookPermResult.isOk()) { // 判断是升级是否执行成功
				result.setSuccess(true);
			} else {
				result.setSuccess(false);
				// The income book messages are appended after the scheme messages, so the error
				// info carries the text of both calls in that order.
				schemeProcessInfo.append(incomeBookProcessInfo);
				result.setErrorInfo(schemeProcessInfo.toString()); // 设置执行失败时的错误信息
			}

			result.setLog(ResManager.loadKDString("追加“方案”的“删除”权限项-升级程序升级执行完毕。", "SchemePermItemUpgradeService_1",
					"taxc-tcept-mservice", new Object[0]));
			return result;
		} catch (Exception e) {
			result.setErrorInfo(e.getMessage());
			result.setSuccess(false);
			String errorInfo = ResManager.loadKDString("追加“方案”的“删除”权限项-升级程序升级执行异常。", "SchemePermItemUpgradeService_2",
					"taxc-tcept-mservice", new Object[0]);
			logger.error(errorInfo, e);
			// The exception path never returns the result, so callers see only this message, which
			// carries the stack trace text from the inherited printMyStatckTrace.
			throw new KDBizException(errorInfo + printMyStatckTrace(e));
		}
	}
}
