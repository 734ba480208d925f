/*
 * Groups one actionchart's data source with its element data source, plus an optional image source
 * that is set separately after construction.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

@SuppressWarnings("rawtypes")
public class ActionchartGroupDescriptor {

  private JRBeanCollectionDataSource actionchart;
  private JRBeanCollectionDataSource image;
  private JRBeanCollectionDataSource elements;

  /**
   * Only the actionchart and elements are set here, so image stays null until setImage is called.
   */
  public ActionchartGroupDescriptor(JRBeanCollectionDataSource actionchart, JRBeanCollectionDataSource elements) {
    this.actionchart = actionchart;
    this.elements = elements;
  }

  public JRBeanCollectionDataSource getActionchart() {
    return actionchart;
  }

  public void setActionchart(JRBeanCollectionDataSource actionchart) {
    this.actionchart = actionchart;
  }

  public JRBeanCollectionDataSource getImage() {
    return image;
  }

  public void setImage(JRBeanCollectionDataSource image) {
    this.image = image;
  }

  public JRBeanCollectionDataSource getElements() {
    return elements;
  }

  public void setElements(JRBeanCollectionDataSource elements) {
    this.elements = elements;
  }

}
