// Stand-in for the B4A runtime's List: a wrapper of a java.util.List.
package anywheresoftware.b4a.objects.collections;

public class List {
    private java.util.List<Object> list;

    public void setObject(java.util.List<Object> list) {
        this.list = list;
    }

    public java.util.List<Object> getObject() {
        return list;
    }
}
