/*
 * Describes one database column: its name and type, and whether it is indexed, unique or a foreign
 * key, each as text.
 */
package descriptors;

public class DatabaseColumnDescriptor {

  /**
   * All five fields are final and there are no setters, so a built descriptor cannot be changed.
   */
  private final String name;
  private final String type;
  private final String indexed;
  private final String unique;
  private final String foreignKey;

  public DatabaseColumnDescriptor(String name, String type, String indexed, String unique, String foreignKey) {
    this.name = name;
    this.type = type;
    this.indexed = indexed;
    this.unique = unique;
    this.foreignKey = foreignKey;
  }

  public String getName() {
    return name;
  }

  public String getType() {
    return type;
  }

  public String getIndexed() {
    return indexed;
  }

  public String getUnique() {
    return unique;
  }

  public String getForeignKey() {
    return foreignKey;
  }
}
