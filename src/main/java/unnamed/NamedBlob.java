/*
 * Holds a name, a byte array and an integer kind, set by the constructors and read through
 * getters; the array is stored and returned as the same reference.
 */
package unnamed;

public class NamedBlob {
  protected String name;
  protected byte[] data;
  protected int kind;

  public NamedBlob(String name, String type,
      byte[] data, int kind)
  {
    this(name, type, data, kind, null);
  }

  public NamedBlob(String name, String type,
      byte[] data, int kind,
      byte[] sigbytes)
  {
    this.name = name; this.data = data;
    this.kind = kind;
  }

  public String getName() { return name; }
  public int getKind() { return kind; }
  public byte[] getData() { return data; }
}
