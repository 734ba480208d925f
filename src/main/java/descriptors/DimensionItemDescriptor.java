/*
 * Name-and-value string pair fixed by the constructor and read through getters as properties name
 * and value.
 */
package descriptors;

public class DimensionItemDescriptor {

  private String name;
  private String value;

  public DimensionItemDescriptor(String name, String value) {
    this.name = name;
    this.value = value;
  }

  public String getName() {
    return name;
  }

  public String getValue() {
    return value;
  }

}
