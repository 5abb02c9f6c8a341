<?xml version="1.0" encoding="ISO-8859-1"?>
<!-- One row (user) per work item of WorkItemManager.getWorkItemValidationList. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="html"/>

  <xsl:template match="/">
    <xsl:for-each select="//WorkItem">
      <tr><td><xsl:value-of select="UserId"/></td></tr>
    </xsl:for-each>
  </xsl:template>
</xsl:stylesheet>
