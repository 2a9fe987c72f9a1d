import java.io.File;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBIntrospector;
import javax.xml.bind.Marshaller;

/**
 * Reads each XML file named on the command line with the one context from
 * {@link JAXBDebug#createContext}, prints the Java type its root is bound to, and writes it back.
 */
public class JAXBDebugExample {

    /**
     * @param args paths of XML files
     */
    public static void main(String[] args) throws Exception {
        JAXBContext context = JAXBDebug.createContext(JAXBDebugExample.class.getClassLoader());
        Marshaller marshaller = context.createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
        for (String path : args) {
            Object root = context.createUnmarshaller().unmarshal(new File(path));
            System.out.println(path + ": " + JAXBIntrospector.getValue(root).getClass().getName());
            marshaller.marshal(root, System.out);
            System.out.println();
        }
    }
}
