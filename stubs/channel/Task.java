// Stand-in for the host app's message channel, which can't be had here: it holds only the reply
// callback that the callbacks in app.collect hand their list to.
package channel;

public class Task {
	public interface ResultCallback {
		void onResult(Object result);
	}
}
