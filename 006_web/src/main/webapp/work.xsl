<?xml version="1.0" encoding="ISO-8859-1"?>
<!-- Renders what WorkItemManager returns to the web pages: the WorkList of a user (links to
     WorkItemInfo), the AttributesList of a work item (with the AddWorkItemAttribute form) and
     the WorkItemTools of a work item. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="html"/>

  <xsl:template match="WorkList">
    <h2>Work list</h2>
    <table border="1">
      <tr><th>Id</th><th>Name</th><th>Description</th><th>User</th><th>State</th></tr>
      <xsl:for-each select="WorkItem">
        <tr>
          <td><a href="WorkItemInfo?WorkItemId={Id}"><xsl:value-of select="Id"/></a></td>
          <td><xsl:value-of select="Name"/></td>
          <td><xsl:value-of select="Description"/></td>
          <td><xsl:value-of select="UserId"/></td>
          <td><xsl:value-of select="State"/></td>
        </tr>
      </xsl:for-each>
    </table>
  </xsl:template>

  <xsl:template match="AttributesList">
    <h2>Attributes</h2>
    <table border="1">
      <tr><th>Id</th><th>Name</th><th>Type</th><th>Value</th><th>Description</th></tr>
      <xsl:for-each select="Attribute">
        <tr>
          <td><xsl:value-of select="Id"/></td>
          <td><xsl:value-of select="Name"/></td>
          <td><xsl:value-of select="DataType"/></td>
          <td><xsl:value-of select="Value"/></td>
          <td><xsl:value-of select="Description"/></td>
        </tr>
      </xsl:for-each>
    </table>
    <form action="AddWorkItemAttribute" method="POST">
      <input type="hidden" name="WorkItemId" value="{@WorkItemId}"/>
      <input type="submit" value="Add an attribute"/>
    </form>
  </xsl:template>

  <xsl:template match="WorkItemTools">
    <h2>Tools</h2>
    <table border="1">
      <tr><th>Id</th><th>Type</th><th>Category</th></tr>
      <xsl:for-each select="Tool">
        <tr>
          <td><xsl:value-of select="Id"/></td>
          <td><xsl:value-of select="Type"/></td>
          <td><xsl:value-of select="Category"/></td>
        </tr>
      </xsl:for-each>
    </table>
  </xsl:template>
</xsl:stylesheet>
