package g3;

/**
 * Stand-in for the BoomMenu library's piece places (not served here): how the marks on the closed
 * menu button are arranged. The stand-in menu only records it.
 */
public enum c_2 {
    HAM_3
}
