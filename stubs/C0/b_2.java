package C0;

/**
 * Stand-in for the User Messaging Platform's form error (not served here): a code and a message.
 */
public final class b_2 {
    public final int a;
    public final String b;

    public b_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
