/*
 * Element descriptor adding one bean data source, dimensionItems, stored as given by its setter
 * and null until then.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

@SuppressWarnings("rawtypes")
public class DimensionDescriptor extends ElementDescriptor {

  private JRBeanCollectionDataSource dimensionItems;

  public JRBeanCollectionDataSource getDimensionItems() {
    return dimensionItems;
  }

  public void setDimensionItems(JRBeanCollectionDataSource dimensionItems) {
    this.dimensionItems = dimensionItems;
  }
}
