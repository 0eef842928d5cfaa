package standin.backend;

import java.util.LinkedHashMap;
import java.util.Map;

/** The endpoints the backend stand-in serves, by the paths the app calls. */
class Endpoints {
    static void register(BackendServer backend) {
        BackendState state = backend.state;

        // SmClickAgentService: @POST("/inserclicklog") with the click's form fields
        backend.route("inserclicklog", req -> {
            state.clickLog.add(new LinkedHashMap<>(req.params));
            return BackendServer.ok(state.clickLog.size());
        });
    }
}
