/*
 * Exposes a seven-argument function that passes a Copper parser bean, package name, parser name,
 * output file and HTML-dump options, along with an IO token, to CopperUtil.compile, and yields an
 * IOVal over Integer. The static invoke forces each argument, which may still be a thunk, with
 * Util.demand, converts the StringCatter values to String and makes a single compile call. Any
 * Throwable is rewrapped in a TraceException that names the function. A node instance instead
 * keeps its children lazy and forces each one on first access. The nested Factory applies the
 * function to a positional children array and reports its curried type.
 */
package silver.compiler.definition.concrete_syntax.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CopperUtil;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.IOToken;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

import edu.umn.cs.melt.copper.compiletime.spec.grammarbeans.ParserBean;

import silver.core.NIOVal;

public final class PcompileParserBeanRaw extends FunctionNode {
/**
 * These indices follow the constructor's parameter order and the Factory's children array, and
 * getChild and getChildLazy switch on them.
 */
public static final int i_parser_ = 0;
public static final int i_packageName = 1;
public static final int i_parserName = 2;
public static final int i_outFile = 3;
public static final int i_dumpHtml = 4;
public static final int i_dumpHtmlTo = 5;
public static final int i_io = 6;
/**
 * The local-attribute arrays below are all sized by this count, which is read from Init.
 */
public static final int num_local_attrs = silver.compiler.definition.concrete_syntax.copper.Init.count_local__ON__silver_compiler_definition_concrete_syntax_copper_compileParserBeanRaw;
public static final String[] occurs_local = new String[PcompileParserBeanRaw.num_local_attrs];
/**
 * One slot per child, so the seven here must match getNumberOfChildren.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
public static final Lazy[] localAttributes = new Lazy[PcompileParserBeanRaw.num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[PcompileParserBeanRaw.num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1,-1,-1,-1};
public static final int[] localInhContextTypeVars = new int[PcompileParserBeanRaw.num_local_attrs];
private Object parser;
private Object packageName;
private Object parserName;
private Object outFile;
private Object dumpHtml;
private Object dumpHtmlTo;
private Object io;
public PcompileParserBeanRaw(final Object parser, final Object packageName, final Object parserName, final Object outFile, final Object dumpHtml, final Object dumpHtmlTo, final Object io) {
super();
this.parser = parser;
this.packageName = packageName;
this.parserName = parserName;
this.outFile = outFile;
this.dumpHtml = dumpHtml;
this.dumpHtmlTo = dumpHtmlTo;
this.io = io;
}
/**
 * Util.demand forces a thunk, and writing the result back into the field means later calls reuse
 * the value instead of evaluating it again; each cast fails with ClassCastException if the forced
 * value has another type.
 */
public final Object getChild_parser_() { return this.parser = Util.demand(this.parser); }
public final StringCatter getChild_packageName() { return (StringCatter)(this.packageName = Util.demand(this.packageName)); }
public final StringCatter getChild_parserName() { return (StringCatter)(this.parserName = Util.demand(this.parserName)); }
public final StringCatter getChild_outFile() { return (StringCatter)(this.outFile = Util.demand(this.outFile)); }
public final Boolean getChild_dumpHtml() { return (Boolean)(this.dumpHtml = Util.demand(this.dumpHtml)); }
public final StringCatter getChild_dumpHtmlTo() { return (StringCatter)(this.dumpHtmlTo = Util.demand(this.dumpHtmlTo)); }
public final IOToken getChild_io() { return (IOToken)(this.io = Util.demand(this.io)); }
@Override
public Object getChild(final int index) {
switch (index) {
case i_parser_: return this.getChild_parser_();
case i_packageName: return this.getChild_packageName();
case i_parserName: return this.getChild_parserName();
case i_outFile: return this.getChild_outFile();
case i_dumpHtml: return this.getChild_dumpHtml();
case i_dumpHtmlTo: return this.getChild_dumpHtmlTo();
case i_io: return this.getChild_io();
// Any index outside 0 to 6 yields null rather than throwing.
default: return null;
}
}
@Override
public Object getChildLazy(final int index) {
switch (index) {
// The field is returned as stored, so this is still a thunk until the matching typed getter has
// forced it.
case i_parser_: return this.parser;
case i_packageName: return this.packageName;
case i_parserName: return this.parserName;
case i_outFile: return this.outFile;
case i_dumpHtml: return this.dumpHtml;
case i_dumpHtmlTo: return this.dumpHtmlTo;
case i_io: return this.io;
default: return null;
}
}
@Override
public final int getNumberOfChildren() {
return 7;
}
@Override
public Lazy[] getLocalInheritedAttributes(final int key) {
return PcompileParserBeanRaw.localInheritedAttributes[key];
}
@Override
public Lazy[] getChildInheritedAttributes(final int key) {
return PcompileParserBeanRaw.childInheritedAttributes[key];
}
@Override
public Lazy getLocal(final int key) {
return PcompileParserBeanRaw.localAttributes[key];
}
@Override
public final int getNumberOfLocalAttrs() {
return PcompileParserBeanRaw.num_local_attrs;
}
@Override
public final String getNameOfLocalAttr(final int index) {
return PcompileParserBeanRaw.occurs_local[index];
}
@Override
public String getName() {
return "silver:compiler:definition:concrete_syntax:copper:compileParserBeanRaw";
}
public static NIOVal invoke(final OriginContext originCtx, final Object parser, final Object packageName, final Object parserName, final Object outFile, final Object dumpHtml, final Object dumpHtmlTo, final Object io) {
try {
// Arguments are forced left to right before compile runs, so a failure while forcing an early
// argument stops the rest from being evaluated.
return CopperUtil.compile((ParserBean)Util.demand(parser), ((StringCatter)Util.demand(packageName)).toString(), ((StringCatter)Util.demand(parserName)).toString(), ((StringCatter)Util.demand(outFile)).toString(), (Boolean)Util.demand(dumpHtml), ((StringCatter)Util.demand(dumpHtmlTo)).toString(), (IOToken)Util.demand(io));
} catch (final Throwable t) {
// Catching Throwable also wraps errors from demand and from the casts, not only failures inside
// compile.
throw new TraceException("Error while evaluating function silver:compiler:definition:concrete_syntax:copper:compileParserBeanRaw", t);}
}
public static final NodeFactory<? extends NIOVal> factory = new Factory();
public static final class Factory extends NodeFactory<NIOVal> {
public Factory() { super(); }
@Override
public final NIOVal invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
// The children array must hold at least seven entries in constructor order, with the parser bean
// at index 0 and the IO token at index 6.
return PcompileParserBeanRaw.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
}
@Override
public final AppTypeRep getType() {
// The type is built curried, with a seven-parameter function applied to one argument type at a
// time: ParserBean, then three Strings, Boolean, String and IO, which ends in a result of IOVal
// applied to Integer.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[] {}), new BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:ParserBean")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("Boolean")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:IO")), new AppTypeRep(new BaseTypeRep("silver:core:IOVal"), new BaseTypeRep("Integer")));
}
@Override
public final String toString() {
return "silver:compiler:definition:concrete_syntax:copper:compileParserBeanRaw";
}
}
}
