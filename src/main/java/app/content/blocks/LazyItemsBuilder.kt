package app.content.blocks
