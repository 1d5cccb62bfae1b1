// Stand-in for AdColony's ad options.
package q1.a.a;

import org.json.JSONObject;

public class b {
    public boolean a;
    public boolean b;
    public JSONObject c = new JSONObject();
}
