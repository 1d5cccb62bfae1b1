// Stand-in for the offerwall SDK's load error.
package q1.j.a.h;

public class b extends Exception {
}
