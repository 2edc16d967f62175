/*
 * MCAInvoice holds an invoice (id, parties, status, description, tax rate, line items and string
 * metadata) and converts it to and from an XML document carried as a string. getData rebuilds that
 * XML from the fields with a StAX writer on every call, and setData parses it with DOM and XPath,
 * replacing the fields only after the whole document has been read. Amount and tax are recomputed
 * from the items when an item is added or the rate changes, but deserialize copies them straight
 * from the document. The static JiBX hooks carry the invoice as InvoiceId, From, To, Status and
 * Data elements, with Data holding the XML, after whatever the base-element helpers handle.
 */
package com.beltelix.mca;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.stream.FactoryConfigurationError;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.commons.lang.StringUtils;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class MCAInvoice extends MCADataObject {

  /**
   * Names for status values; setStatus stores any string and never checks it against these.
   */
  public static String STATUS_PENDING = "pending";
  public static String STATUS_WAITING_REPAY = "waiting_repay";
  public static String STATUS_REPAYING = "repaying";
  public static String STATUS_PAID = "paid";
  public static String STATUS_VOID = "voided";

  String invoiceId;

  /**
   * Last XML text produced by getData or accepted by setData; setData compares it by reference,
   * not by content.
   */
  String data;

  String from;
  String to;

  String status;

  String description = "";
  /**
   * Totals kept by calculateAmountAndTax, or copied as they stand from a parsed document;
   * taxPercentage is a fraction, so 0.2 taxes each taxable line at 20%.
   */
  double amount = 0;
  double taxPercentage = 0;
  double tax = 0;

  /**
   * setMetaEntry and addMeta never store a null value; deserialize replaces this map object rather
   * than refilling it.
   */
  HashMap<String,String> meta = new HashMap <>();
  ArrayList<Item> items = new ArrayList<Item>();

  public String getInvoiceId() {
    return invoiceId;
  }

  public void setInvoiceId(String invoiceId) {
    this.invoiceId = invoiceId;
  }

  /**
   * Each call serializes afresh, so the result always matches the fields even after direct edits
   * to the items or meta collections.
   */
  public String getData() throws Exception {

    // Always rebuild the XML from the current object state before exporting
    this.data = serialize();

    return data;
  }

  public void setData(String data) throws Exception{
    // Passing the very String object already held skips parsing, while an equal but distinct
    // string is parsed again; if deserialize throws, data keeps its old value.
    if(this.data != data) {
      this.deserialize(data);
      this.data = data;
    }
  }

  public String getFrom() {
    return from;
  }

  public void setFrom(String from) {
    this.from = from;
  }

  public String getTo() {
    return to;
  }

  public void setTo(String to) {
    this.to = to;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  /**
   * Returns the live map, but deserialize empties this object and installs a new one, so a
   * reference taken before setData no longer tracks the invoice.
   */
  public HashMap<String,String> getMeta(){
    return meta;
  }

  public String getMetaEntry(String entry){
    return meta.get(entry);
  }


  public void setMetaEntry(String entry, String value){
    if(value == null){
      meta.remove(entry);
    } else {
      meta.put(entry, value);
    }
  }

  /**
   * Returns the live list; adding through it skips calculateAmountAndTax, leaving amount and tax
   * stale until addItem or setTaxPercentage runs.
   */
  public ArrayList<Item> getItems(){
    return items;
  }

  /**
   * Sums unit price times quantity over all items and applies the rate only to taxable lines, e.g.
   * price 10, quantity 3, taxable, rate 0.2 gives amount 30 and tax 6.
   */
  private void calculateAmountAndTax(){

    double tax = 0;
    double amount = 0;
    for(Item item : items) {
      double lineAmount = item.getUnitPrice() * item.getQuantity();
      amount += lineAmount;
      if(item.isTaxable())
        tax += lineAmount * taxPercentage;
    }

    this.amount = amount;
    this.tax = tax;
  }

  public double getTax(){
    return tax;
  }
  public double getAmount(){
    return amount;
  }

  public double getTaxPercentage() {

    return taxPercentage;
  }

  /**
   * Recomputing here discards any amount and tax that were read from a document.
   */
  public void setTaxPercentage(double taxPercentage) {
    this.taxPercentage = taxPercentage;
    calculateAmountAndTax();
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void addMeta(String key, String value) {
    if(value == null)
      meta.remove(key);
    else
      meta.put(key, value);
  }

  public void addItem(Item item){
    items.add(item);
    calculateAmountAndTax();
  }


  /*
  * Serialization
  */
  private void writeMeta(XMLStreamWriter xmlWriter, Map<String,String> map) throws XMLStreamException {
    // An empty map writes no Meta element at all; each key becomes an element name as it stands,
    // and entries with blank values are left out.
    if(map != null && map.size() > 0) {

      xmlWriter.writeStartElement("Meta");
      for (Map.Entry<String, String> entry : map.entrySet()) {
        String key = entry.getKey();
        String value = entry.getValue();
        if (StringUtils.isNotBlank(value)) {
          xmlWriter.writeStartElement(key);
          xmlWriter.writeCharacters(value);
          xmlWriter.writeEndElement();
        }
      }
      xmlWriter.writeEndElement();
    }
  }

  private void writeInvoiceItem(XMLStreamWriter xmlWriter, Item item) throws XMLStreamException {
    xmlWriter.writeStartElement("Item");

    // Blank strings still produce an empty element; deserialize reads such an element back as an
    // empty string, not null.
    xmlWriter.writeStartElement("ItemID");
    if(StringUtils.isNotBlank(item.getId()))
      xmlWriter.writeCharacters(item.getId());
    xmlWriter.writeEndElement();

    xmlWriter.writeStartElement("Name");
    if(StringUtils.isNotBlank(item.getName()))
      xmlWriter.writeCharacters(item.getName());
    xmlWriter.writeEndElement();

    xmlWriter.writeStartElement("Description");
    if(StringUtils.isNotBlank(item.getDescription()))
      xmlWriter.writeCharacters(item.getDescription());
    xmlWriter.writeEndElement();

    xmlWriter.writeStartElement("UnitPrice");
    // Numbers go out via String.valueOf (10 becomes "10.0") so that Double.parseDouble and
    // Integer.parseInt can read them back.
    xmlWriter.writeCharacters(String.valueOf(item.getUnitPrice()));
    xmlWriter.writeEndElement();

    xmlWriter.writeStartElement("Quantity");
    xmlWriter.writeCharacters(String.valueOf(item.getQuantity()));
    xmlWriter.writeEndElement();

    xmlWriter.writeStartElement("Taxable");
    xmlWriter.writeCharacters(String.valueOf(item.isTaxable()));
    xmlWriter.writeEndElement();

    if(item.getMeta() != null && item.getMeta().size() > 0){
      writeMeta(xmlWriter, item.getMeta());
    }

    xmlWriter.writeEndElement();
  }

  /**
   * Writes the fixed element order InvoiceId, Amount, Tax, TaxPercentage, Description, then the
   * optional From, To, Status, Items and Meta, all under one Invoice root.
   */
  private String serialize() throws XMLStreamException, FactoryConfigurationError, UnsupportedEncodingException {

    ByteArrayOutputStream os = new ByteArrayOutputStream();
    XMLStreamWriter xmlWriter = XMLOutputFactory.newInstance().createXMLStreamWriter(os, "UTF-8");

    xmlWriter.writeStartDocument();
    xmlWriter.writeStartElement("Invoice");

    xmlWriter.writeStartElement("InvoiceId");
    if(StringUtils.isNotBlank(invoiceId))
      xmlWriter.writeCharacters(invoiceId);
    xmlWriter.writeEndElement();

    xmlWriter.writeStartElement("Amount");
    xmlWriter.writeCharacters(String.valueOf(amount));
    xmlWriter.writeEndElement();

    xmlWriter.writeStartElement("Tax");
    xmlWriter.writeCharacters(String.valueOf(tax));
    xmlWriter.writeEndElement();

    xmlWriter.writeStartElement("TaxPercentage");
    xmlWriter.writeCharacters(String.valueOf(taxPercentage));
    xmlWriter.writeEndElement();

    xmlWriter.writeStartElement("Description");
    if(StringUtils.isNotBlank(description))
      xmlWriter.writeCharacters(description);
    xmlWriter.writeEndElement();

    // From, To and Status are written only when set; deserialize keeps the current value of each
    // one the document lacks.
    writeText(xmlWriter, "From", from);
    writeText(xmlWriter, "To", to);
    writeText(xmlWriter, "Status", status);

    // No Items element is written for an empty list; deserialize then finds no Item nodes and
    // leaves the invoice with no items.
    if(items != null && items.size() > 0) {
      xmlWriter.writeStartElement("Items");
      for(Item item : items) {
        this.writeInvoiceItem(xmlWriter, item);
      }
      xmlWriter.writeEndElement();
    }

    if(meta != null && meta.size() > 0){

      writeMeta(xmlWriter, meta);
    }


    xmlWriter.writeEndElement();
    xmlWriter.writeEndDocument();

    xmlWriter.flush();
    // Decodes with the same UTF-8 encoding the writer was created with.
    return os.toString("UTF-8");
  }

  private void deserialize(String xml) throws SAXException, IOException, ParserConfigurationException, XPathExpressionException {

    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    // Reject DOCTYPE declarations to prevent external entity resolution
    factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
    factory.setExpandEntityReferences(false);
    DocumentBuilder builder = factory.newDocumentBuilder();
    // The string is re-encoded as UTF-8 bytes before the parser sees it.
    Document doc = builder.parse(new ByteArrayInputStream( xml.getBytes( "UTF-8" ) ));

    XPathFactory xPathfactory = XPathFactory.newInstance();
    XPath xpath = xPathfactory.newXPath();

    // An absent or empty Amount, TaxPercentage or Tax makes evaluate return an empty string, and
    // parseDouble then throws NumberFormatException, so each of these elements must carry a
    // number.
    double newAmount = Double.parseDouble(xpath.evaluate("/Invoice/Amount/text()",doc));
    double newTaxPercentage = Double.parseDouble(xpath.evaluate("/Invoice/TaxPercentage/text()",doc));
    double newTax = Double.parseDouble(xpath.evaluate("/Invoice/Tax/text()",doc));

    XPathExpression exprItem = xpath.compile("/Invoice/Items/Item");
    XPathExpression exprMeta = xpath.compile("/Invoice/Meta");

    ArrayList<Item> newItems = new ArrayList<Item>();
    NodeList nodes = (NodeList) exprItem.evaluate(doc, XPathConstants.NODESET);
    for (int i = 0; i < nodes.getLength(); i++) {
      Node node = nodes.item(i);

      Item item = new Item();

      item.setId(xpath.evaluate("ItemID/text()", node));
      item.setName(xpath.evaluate("Name/text()", node));
      item.setDescription(xpath.evaluate("Description/text()", node));
      item.setUnitPrice(Double.parseDouble(xpath.evaluate("UnitPrice/text()", node)));
      // Quantity must be a plain integer; a value such as "3.0" makes parseInt throw.
      item.setQuantity(Integer.parseInt(xpath.evaluate("Quantity/text()", node)));
      // parseBoolean yields true only for "true" in any letter case; anything else, including a
      // missing element, gives false.
      item.setTaxable(Boolean.parseBoolean(xpath.evaluate("Taxable/text()", node)));
      // With no Meta child the node is null and the item gets an empty map.
      item.setMeta(getMeta((Node) xpath.evaluate("Meta", node, XPathConstants.NODE)));
      newItems.add(item);

    }

    // Fields are replaced only once the whole document has been read, so a document that fails
    // to parse leaves the invoice as it was.
    String invId = xpath.evaluate("/Invoice/InvoiceId/text()",doc);
    // A missing InvoiceId element evaluates to an empty string, which then replaces the current
    // id.
    if(!invId.equals(this.invoiceId))
      this.invoiceId = invId;

    description = xpath.evaluate("/Invoice/Description/text()",doc);
    amount = newAmount;
    taxPercentage = newTaxPercentage;
    tax = newTax;
    from = readText(xpath, doc, "From", from);
    to = readText(xpath, doc, "To", to);
    status = readText(xpath, doc, "Status", status);

    // Clearing empties the map object callers may still hold before the new map from the document
    // takes its place.
    meta.clear();
    items.clear();
    items.addAll(newItems);

    meta = getMeta((Node) exprMeta.evaluate(doc, XPathConstants.NODE));
  }

  private void writeText(XMLStreamWriter xmlWriter, String name, String value) throws XMLStreamException {
    if(value != null) {
      xmlWriter.writeStartElement(name);
      xmlWriter.writeCharacters(value);
      xmlWriter.writeEndElement();
    }
  }

  /**
   * A present but empty element gives an empty string, while an absent one returns current
   * unchanged; getTextContent joins all descendant text.
   */
  private String readText(XPath xpath, Document doc, String name, String current) throws XPathExpressionException {
    Node node = (Node) xpath.evaluate("/Invoice/" + name, doc, XPathConstants.NODE);
    return node == null ? current : node.getTextContent();
  }

  /**
   * Every child node becomes an entry keyed by getNodeName, text nodes included; a null node gives
   * an empty map.
   */
  private HashMap<String,String> getMeta(Node node){
    HashMap<String,String> meta = new HashMap<>();

    if(node != null) {
      for (int i = 0; i < node.getChildNodes().getLength(); i++) {
        Node item = node.getChildNodes().item(i);
        String key = item.getNodeName();
        String value = item.getTextContent();
        meta.put(key, value);
      }
    }
    return meta;
  }

  /**
   * One invoice line; its unit price times quantity is the line amount that calculateAmountAndTax
   * adds up.
   */
  public static class Item implements Serializable {
    String id;
    String name;
    String description;
    double unitPrice;
    int quantity;
    boolean taxable;
    HashMap<String,String> meta = new HashMap<>();

    /**
     * Unlike setMetaEntry this stores null values too; writeMeta later skips any entry whose value
     * is blank.
     */
    public void addMeta(String key, String value){
      meta.put(key, value);
    }

    public String getId() {
      return id;
    }

    public void setId(String id) {
      this.id = id;
    }

    public String getName() {
      return name;
    }

    public void setName(String name) {
      this.name = name;
    }

    public int getQuantity() {
      return quantity;
    }

    public void setQuantity(int quantity) {
      this.quantity = quantity;
    }

    public boolean isTaxable() {
      return taxable;
    }

    public void setTaxable(boolean taxable) {
      this.taxable = taxable;
    }

    public HashMap<String, String> getMeta() {
      return meta;
    }

    /**
     * Stores the given map itself; deserialize passes a freshly built one for each item.
     */
    public void setMeta(HashMap<String, String> meta) {
      this.meta = meta;
    }



    public String getMetaEntry(String entry){
      return meta.get(entry);
    }


    public void setMetaEntry(String entry, String value){
      if(value == null){
        meta.remove(entry);
      } else {
        meta.put(entry, value);
      }
    }

    public String getDescription() {
      return description;
    }

    public void setDescription(String description) {
      this.description = description;
    }

    public double getUnitPrice() {
      return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
      this.unitPrice = unitPrice;
    }

    @Override
    public String toString(){
      return name;
    }

  }

  @Override
  public String toString(){
    return invoiceId;
  }

  /**
   * Names the binding factory class that the JiBX runtime uses with this class.
   */
  public static final String JiBX_bindingList = "|com.beltelix.mca.ws.JiBX_mca_bindingFactory|";

  public static MCAInvoice JiBX_mca_binding_newinstance_2_0(MCAInvoice instance, UnmarshallingContext ctx)
      throws JiBXException {
    // Reuses the instance the runtime supplies and creates one only when it is null.
    return instance == null ? new MCAInvoice() : instance;
  }

  /**
   * Reads Id, CreatedAt, ModifiedAt, Meta, InvoiceId, From, To, Status and Data in any order until
   * an element none of them recognises. Data is the invoice document, read back through setData.
   */
  public static MCAInvoice JiBX_mca_binding_unmarshal_2_0(MCAInvoice instance, UnmarshallingContext ctx)
      throws JiBXException {
    ctx.pushTrackedObject(instance);
    // Flags passed to unmarshalBaseElement on every pass of the loop below.
    boolean[] baseAssigned = new boolean[4];
    String[] names = { "InvoiceId", "From", "To", "Status", "Data" };
    boolean[] assigned = new boolean[names.length];
    while (true) {
      // Base elements are tried first on each pass, and continue restarts the search after one is
      // consumed.
      if (unmarshalBaseElement(instance, ctx, baseAssigned, "java.util.Map-8")) {
        continue;
      }
      int i = 0;
      // Finds which known name the cursor is on; reaching names.length means the element belongs
      // to neither set, which ends the loop.
      while (i < names.length && !ctx.isAt(null, names[i])) {
        i++;
      }
      if (i == names.length) {
        break;
      }
      // Each known element may appear once; a second InvoiceId, for example, throws.
      if (assigned[i]) {
        ctx.throwNameException("Duplicate element ", null, names[i]);
      }
      assigned[i] = true;
      String text = null;
      // An element marked xsi:nil="true" is skipped to its end tag and leaves text null.
      if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
        text = ctx.parseElementText(null, names[i]);
      } else {
        ctx.parsePastEndTag(null, names[i]);
      }
      switch (i) {
        // A nil element sets the field to null, e.g. a nil Status clears any earlier status.
        case 0: instance.invoiceId = text; break;
        case 1: instance.from = text; break;
        case 2: instance.to = text; break;
        case 3: instance.status = text; break;
        default:
          // setData overwrites invoiceId and, when its document carries them, from, to and status,
          // so a Data element read after InvoiceId wins: InvoiceId 7 followed by Data with
          // InvoiceId 9 leaves 9.
          if (text != null) {
            try {
              instance.setData(text);
            } catch (Exception e) {
              throw new JiBXException("Invalid invoice data: " + e.getMessage(), e);
            }
          }
      }
    }
    // Pops the object pushed at the start so the context stack stays balanced.
    ctx.popObject();
    return instance;
  }

  /**
   * Writes each non-null field as a child element, then the invoice document built by getData.
   */
  public static void JiBX_mca_binding_marshal_2_0(MCAInvoice instance, MarshallingContext ctx)
      throws JiBXException {
    ctx.pushObject(instance);
    marshalBaseElements(instance, ctx, "java.util.Map-8");
    if (instance.invoiceId != null) {
      ctx.element(0, "InvoiceId", instance.invoiceId);
    }
    if (instance.from != null) {
      ctx.element(0, "From", instance.from);
    }
    if (instance.to != null) {
      ctx.element(0, "To", instance.to);
    }
    if (instance.status != null) {
      ctx.element(0, "Status", instance.status);
    }
    String data;
    try {
      // getData serializes the current fields, so Data repeats values already written above and
      // always matches them.
      data = instance.getData();
    } catch (Exception e) {
      throw new JiBXException("Cannot write invoice data: " + e.getMessage(), e);
    }
    ctx.element(0, "Data", data);
    ctx.popObject();
  }

  /**
   * True when the cursor is at any element this binding reads, base elements included.
   */
  public static boolean JiBX_mca_binding_test_2_0(UnmarshallingContext ctx) throws JiBXException {
    return isAtBaseElement(ctx, "java.util.Map-8") ||
        ctx.isAt(null, "InvoiceId") ||
        ctx.isAt(null, "From") ||
        ctx.isAt(null, "To") ||
        ctx.isAt(null, "Status") ||
        ctx.isAt(null, "Data");
  }

}
