/*
 * Name-and-type string pair, assigned only in the constructor and exposed read-only through its
 * two getters.
 */
package descriptors;

public class DynamicEventParameterDescriptor {

  private String name;
  private String type;

  public DynamicEventParameterDescriptor(String name, String type) {
    this.name = name;
    this.type = type;
  }

  public String getName() {
    return name;
  }

  public String getType() {
    return type;
  }

}
