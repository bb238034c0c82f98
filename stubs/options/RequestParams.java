package options;

import java.util.List;

/**
 * Stand-in for the User Messaging Platform's request parameters and their builder (not served
 * here): the no-argument form is the builder, the copy is the built parameters.
 */
public final class RequestParams {
    public List<String> debugSettings;

    public RequestParams() {
    }

    public RequestParams(RequestParams builder) {
        this.debugSettings = builder.debugSettings;
    }
}
