/*
 * Draws a bundled image scaled to fill the canvas and holds two plain int properties. When
 * method() runs, it passes one ActionEvent to every registered JumpListener in the order they were
 * added.
 */
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.net.URL;
import java.util.Vector;

public class Bean extends java.awt.Canvas {
  Image image;
  int property1;
  int property2;
  Vector jumpListeners = new Vector();
  
  public Bean() {
    try {
      URL url = getClass().getResource("duke.gif");
      image = java.awt.Toolkit.getDefaultToolkit().createImage(
          (java.awt.image.ImageProducer) url.getContent());
    } catch (IOException ioe) {
      // On a read failure image stays null, so paint draws nothing.
      ioe.printStackTrace();
    }
  }
  public void paint(Graphics g) {
    if (image != null) {
      // size() is read on each paint, so the image stretches to whatever bounds the canvas
      // currently has.
      g.drawImage(image, 0, 0, size().width, size().height, this);
    }
  }
  
  public void method() {
    ActionEvent evt = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "method");
    // A listener added twice is called twice; removeJumpListener drops only the first matching
    // entry.
    for (int i = 0; i < jumpListeners.size(); i++) {
      ((JumpListener) jumpListeners.elementAt(i)).beanJumped(evt);
    }
  }
  
  public int getProperty1() {
    return property1;
  }
  
  public void setProperty1(int value) {
    property1 = value;
  }
  
  public int getProperty2() {
    return property2;
  }
  
  public void setProperty2(int value) {
    property2 = value;
  }
  
  public void addJumpListener(JumpListener jl) {
    jumpListeners.addElement(jl);
  }
  
  public void removeJumpListener(JumpListener jl) {
    jumpListeners.removeElement(jl);
  }
  
}
