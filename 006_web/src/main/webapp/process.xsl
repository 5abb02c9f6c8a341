<?xml version="1.0" encoding="ISO-8859-1"?>
<!-- Renders the ProcessInstanceList of ProcessManager.getProcessInstanceListByInitiator:
     one row per ProcessInstance, with the forms of DeleteProcess, DeleteForcedProcess and
     AddActivity (parameter ProcessID). -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="html"/>

  <xsl:template match="ProcessInstanceList">
    <table border="1">
      <tr><th>Id</th><th>Name</th><th>Description</th><th>State</th><th>Initiator</th><th></th></tr>
      <xsl:for-each select="ProcessInstance">
        <tr>
          <td><xsl:value-of select="Id"/></td>
          <td><xsl:value-of select="Name"/></td>
          <td><xsl:value-of select="Description"/></td>
          <td><xsl:value-of select="State"/></td>
          <td><xsl:value-of select="Initiator"/></td>
          <td>
            <xsl:call-template name="action"><xsl:with-param name="servlet">DeleteProcess</xsl:with-param><xsl:with-param name="label">Delete</xsl:with-param></xsl:call-template>
            <xsl:call-template name="action"><xsl:with-param name="servlet">DeleteForcedProcess</xsl:with-param><xsl:with-param name="label">Forced delete</xsl:with-param></xsl:call-template>
            <xsl:call-template name="action"><xsl:with-param name="servlet">AddActivity</xsl:with-param><xsl:with-param name="label">Add activity</xsl:with-param></xsl:call-template>
          </td>
        </tr>
      </xsl:for-each>
    </table>
  </xsl:template>

  <xsl:template name="action">
    <xsl:param name="servlet"/>
    <xsl:param name="label"/>
    <form action="{$servlet}" method="POST" style="display:inline">
      <input type="hidden" name="ProcessID" value="{Id}"/>
      <input type="hidden" name="ProcessInstance" value="{Name}"/>
      <input type="submit" value="{$label}"/>
    </form>
  </xsl:template>
</xsl:stylesheet>
