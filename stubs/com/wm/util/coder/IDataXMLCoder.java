// Stand-in for a part of the host server, which is not in this repository (see README.md).
package com.wm.util.coder;

import com.wm.data.IData;
import com.wm.data.IDataCursor;
import com.wm.data.IDataFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Stand-in for the host server's IDataXMLCoder: stores an IData as XML, through the JDK's own
 * parser. Each value is an element, named by its kind: string, null, doc (an IData), list (read
 * back as a Vector), object (a Codable, by its value keys) and coded (an IDataCodable, by its
 * IData). Entries of a doc and values of an object carry their key in the attribute "name".
 */
public class IDataXMLCoder extends IDataCoder {

    public IData readFromFile(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            return decode(in);
        }
    }

    public void writeToFile(File file, IData data) throws IOException {
        try {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            doc.appendChild(encode(doc, null, data));
            var transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.transform(new DOMSource(doc), new StreamResult(file));
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("cannot write " + file + ": " + e.getMessage(), e);
        }
    }

    @Override
    public IData decode(InputStream in) throws IOException {
        try {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
            return (IData) decode(root);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("cannot read IData XML: " + e.getMessage(), e);
        }
    }

    private static Element encode(Document doc, String name, Object value) throws IOException {
        Element e;
        if (value == null) {
            e = doc.createElement("null");
        } else if (value instanceof String) {
            e = doc.createElement("string");
            e.setTextContent((String) value);
        } else if (value instanceof IData) {
            e = doc.createElement("doc");
            IDataCursor c = ((IData) value).getCursor();
            while (c.next())
                e.appendChild(encode(doc, c.getKey(), c.getValue()));
        } else if (value instanceof List) {
            e = doc.createElement("list");
            for (Object item : (List<?>) value)
                e.appendChild(encode(doc, null, item));
        } else if (value instanceof IDataCodable) {
            e = doc.createElement("coded");
            e.setAttribute("class", value.getClass().getName());
            e.appendChild(encode(doc, null, ((IDataCodable) value).getIData()));
        } else if (value instanceof Codable) {
            e = doc.createElement("object");
            e.setAttribute("class", value.getClass().getName());
            for (String key : ((Codable) value).getValueKeys())
                e.appendChild(encode(doc, key, ((Codable) value).getValue(key)));
        } else {
            throw new IOException("cannot encode a " + value.getClass().getName());
        }
        if (name != null)
            e.setAttribute("name", name);
        return e;
    }

    private static Object decode(Element e) throws Exception {
        switch (e.getTagName()) {
            case "null":
                return null;
            case "string":
                return e.getTextContent();
            case "doc":
                IData data = IDataFactory.create();
                IDataCursor c = data.getCursor();
                for (Element child : children(e))
                    c.insertAfter(child.getAttribute("name"), decode(child));
                return data;
            case "list":
                Vector<Object> list = new Vector<>();
                for (Element child : children(e))
                    list.add(decode(child));
                return list;
            case "coded":
                IDataCodable coded = (IDataCodable) newInstance(e);
                coded.setIData((IData) decode(children(e).get(0)));
                return coded;
            case "object":
                Codable codable = (Codable) newInstance(e);
                for (Element child : children(e))
                    codable.setValue(child.getAttribute("name"), decode(child));
                return codable;
            default:
                throw new IOException("unknown element " + e.getTagName());
        }
    }

    private static Object newInstance(Element e) throws Exception {
        return Class.forName(e.getAttribute("class")).getConstructor().newInstance();
    }

    private static List<Element> children(Element e) {
        List<Element> list = new Vector<>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element)
                list.add((Element) n);
        return list;
    }
}
