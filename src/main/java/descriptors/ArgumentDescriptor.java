/*
 * Name-and-type pair set only by the constructor; reports reading it as a bean see fields name and
 * type.
 */
package descriptors;

public class ArgumentDescriptor {

  private String name;

  private String type;

  public ArgumentDescriptor(String name, String type) {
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
