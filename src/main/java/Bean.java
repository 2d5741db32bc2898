import java.awt.Graphics;
import java.awt.Image;
import java.io.IOException;
import java.net.URL;

public class Bean extends java.awt.Canvas {
  Image image;
  
  public Bean() {
    try {
      // The image is found next to this class; if reading it throws IOException, image stays null
      // and paint draws nothing.
      URL url = getClass().getResource("duke.gif");
      image = java.awt.Toolkit.getDefaultToolkit().createImage(
          (java.awt.image.ImageProducer) url.getContent());
    } catch (IOException ioe) {
      ioe.printStackTrace();
    }
  }
  public void paint(Graphics g) {
    if (image != null) {
      // Scales the image to the current component size.
      g.drawImage(image, 0, 0, size().width, size().height, this);
    }
  }
  
  public void method() {
  }
  
  public int getProperty1() {
    return 0;
  }
  
  public void setProperty1(int value) {
  }
  
  public int getProperty2() {
    return 0;
  }
  
  public void setProperty2(int value) {
  }
  
  public void addJumpListener(JumpListener jl) {
  }
  
  public void removeJumpListener(JumpListener jl) {
  }
  
}
