/*
 * Element descriptor that adds one bean data source, layers, which starts null and is stored
 * exactly as passed to setLayers.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

@SuppressWarnings("rawtypes")
public class CADDrawingDescriptor extends ElementDescriptor {

  private JRBeanCollectionDataSource layers;

  public JRBeanCollectionDataSource getLayers() {
    return layers;
  }

  public void setLayers(JRBeanCollectionDataSource layers) {
    this.layers = layers;
  }

}
