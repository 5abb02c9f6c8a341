<?xml version="1.0" encoding="ISO-8859-1"?>
<!-- Rows (Id, name, description, state) of the work items of WorkItemManager.getWorkList
     whose State is the parameter filtre. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="html"/>
  <xsl:param name="filtre"/>

  <xsl:template match="/">
    <xsl:for-each select="//WorkItem[State = $filtre]">
      <tr>
        <td><xsl:value-of select="Id"/></td>
        <td><xsl:value-of select="Name"/></td>
        <td><xsl:value-of select="Description"/></td>
        <td><xsl:value-of select="State"/></td>
      </tr>
    </xsl:for-each>
  </xsl:template>
</xsl:stylesheet>
