package appset;

import tasks.ResultTask;
import tasks.TaskImpl;

/**
 * Fetches the app set id; fallbackClient is asked when this one cannot answer. Here no app set
 * id service exists, so a fetch fails.
 */
public final class AppSetClient {
    public final AppSetClient fallbackClient;

    public AppSetClient(AppSetClient fallbackClient) {
        this.fallbackClient = fallbackClient;
    }

    public ResultTask fetchInfo() {
        TaskImpl task = new TaskImpl();
        // Every call returns a task already failed with this exception; callers must handle the
        // failure.
        task.setException(new Exception("App set id is not available."));
        return task;
    }
}
