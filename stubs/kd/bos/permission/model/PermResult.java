// Stand-in for the platform's PermResult.
package kd.bos.permission.model;

public class PermResult {

	private boolean ok;

	public PermResult(boolean ok) {
		this.ok = ok;
	}

	public boolean isOk() {
		return ok;
	}
}
