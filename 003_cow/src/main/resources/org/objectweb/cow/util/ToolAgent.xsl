<?xml version="1.0" encoding="UTF-8"?>
<!-- Selects, in an instance model, the real tool that carries out a tool of an activity:
     /WorkflowInstance/ToolAssignment[@ActivityId, @ToolId]/RealTool[@Id]. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
	<xsl:param name="activityId"/>
	<xsl:param name="toolId"/>
	<xsl:param name="realToolId"/>
	<xsl:template match="/">
		<xsl:copy-of select="/WorkflowInstance/ToolAssignment[@ActivityId=$activityId and @ToolId=$toolId]/RealTool[@Id=$realToolId][1]"/>
	</xsl:template>
</xsl:stylesheet>
