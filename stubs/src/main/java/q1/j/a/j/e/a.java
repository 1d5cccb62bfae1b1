// Stand-in for the offerwall SDK's wall types.
package q1.j.a.j.e;

public enum a { SDK_WALL }
