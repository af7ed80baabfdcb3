// Stand-in for the platform's IUpgradeService.
package kd.bos.service.upgrade;

public interface IUpgradeService {

	UpgradeResult afterExecuteSqlWithResult(String ver, String iteration, String dbKey, String sqlFileName);
}
