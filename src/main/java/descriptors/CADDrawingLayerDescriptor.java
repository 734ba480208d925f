/*
 * Holds one drawing layer's name and its visibility, both stored as text so they can be printed
 * without conversion.
 */
package descriptors;

public class CADDrawingLayerDescriptor {

  /**
   * Visibility is a String and not a boolean, so whatever text the caller passes is stored and
   * shown unchanged.
   */
  private String visible;
  private String layer;

  public CADDrawingLayerDescriptor(String visible, String layer) {
    this.visible = visible;
    this.layer = layer;
  }

  public String getVisible() {
    return visible;
  }

  public void setVisible(String visible) {
    this.visible = visible;
  }

  public String getLayer() {
    return layer;
  }

  public void setLayer(String layer) {
    this.layer = layer;
  }

}
