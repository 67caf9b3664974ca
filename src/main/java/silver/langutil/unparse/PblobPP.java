/*
 * Renders a newline-separated string as a pretty-printer Document. The string is split on "\n",
 * and the first line becomes plain text. Each later line becomes a forced line break followed by
 * that line with its leading spaces removed, wrapped by PmaybeNest with PcountIndent of the line
 * minus indent. The pieces are joined in order by the Document monoid's concat. The static invoke
 * does the work, and factory exposes it as a two-argument function that takes indent and then the
 * string.
 */
package silver.langutil.unparse;

import common.StringCatter;

import silver.langutil.pp.NDocument;

public final class PblobPP {
// Lays out a multi-line string: the first line as plain text, every later line on a new line,
// with its leading spaces stripped and nested by its own indentation minus indent.
public static 	NDocument invoke(final common.OriginContext originCtx, final Object indent, final Object str) {
		// context is the top node and is only handed to the pattern matcher below.
		final common.DecoratedNode context = common.TopNode.singleton;
try{
		// Documents are joined left to right, so the first line's text precedes every later line's
		// break-and-text pair; for "a\n  b" the list holds text "a" and then the nested break plus
		// "b".
		return (NDocument)new silver.langutil.pp.Isilver_core_Monoid_silver_langutil_pp_Document().getMember_concat().invoke(originCtx, new Object[] { new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
@Override
public final common.ConsCell eval() {
		 final common.Thunk<common.ConsCell> matchExpr = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
@Override
public final common.ConsCell eval() {
		 // Splitting on the newline gives one string per line, and none of those strings contains
		 // "\n".
		 return silver.core.Pexplode.invoke(originCtx, new StringCatter("\n"), str);
}}); 
		 return (common.ConsCell)(new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
@Override
public final common.ConsCell eval() {
		 final common.Thunk<common.ConsCell> matchFail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
@Override
public final common.ConsCell eval() {
		 // This fallback runs when the list is neither a cons nor nil, and its message carries the
		 // source position of the match.
		 return (common.ConsCell)common.Util.<common.ConsCell>uncheckedCast(silver.core.Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:langutil:unparse:Unparse.sv:290:4\n")));
}}); 
		 return new common.PatternLazy<common.ConsCell, common.ConsCell>() {
public final common.ConsCell eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter){
	 final common.ConsCell scrutinee = scrutineeIter;
	// For a non-empty list, head and tail are each wrapped in a thunk, so they are read only when
	// the Documents that use them are built.
	if(!(scrutineeIter.nil())){		 final common.Thunk<StringCatter> headThunk = new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {
@Override
public final StringCatter eval() {
		 return (StringCatter)scrutinee.head();
}}); 
		 final common.Thunk<common.ConsCell> linesThunk = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
@Override
public final common.ConsCell eval() {
		 return scrutinee.tail();
}}); 
		 return (common.ConsCell)(new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
@Override
public final common.ConsCell eval() {
		 final common.Thunk<common.ConsCell> matchFail2 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
@Override
public final common.ConsCell eval() {
		 return (common.ConsCell)matchFail.eval();
}}); 
		 return (common.ConsCell)(new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
@Override
public final common.ConsCell eval() {
		 new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
@Override
public final common.ConsCell eval() {
		 return (common.ConsCell)matchFail2.eval();
}}); 
		 return (common.ConsCell)(new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
@Override
public final common.ConsCell eval() {
		 final common.Thunk<common.ConsCell> restLines = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
@Override
public final common.ConsCell eval() {
		 return (common.ConsCell)linesThunk.eval();
}}); 
		 return (common.ConsCell)(new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
@Override
public final common.ConsCell eval() {
		 final common.Thunk<StringCatter> headText = new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {
@Override
public final StringCatter eval() {
		 return (StringCatter)headThunk.eval();
}}); 
		 // The result list is built directly as a cons cell, and the first line is kept verbatim,
		 // leading spaces included, and is never nested.
		 return new common.ConsCell(new silver.langutil.pp.Ptext(false, headText), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
		 // Each remaining line is mapped on its own, with args[0] as that line; when str holds a
		 // single line the tail is empty, so indent is never read.
		 return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] { new common.NodeFactory<silver.langutil.pp.NDocument>() {
@Override
public final silver.langutil.pp.NDocument invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
		 return silver.langutil.unparse.PmaybeNest.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
		 // The nesting amount is the line's PcountIndent value minus indent and may be negative;
		 // for example, a value of 6 with indent 2 passes 4 to PmaybeNest. indent is demanded here
		 // and must hold an Integer.
		 return (silver.langutil.unparse.PcountIndent.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
		 return common.Util.demandIndex(args, 0);
}}))).intValue() - ((java.lang.Integer)common.Util.demand(indent)).intValue();
}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
		 // The break comes before the text, so each later line starts on a fresh line and no break
		 // follows the last line.
		 return new silver.langutil.pp.Isilver_core_Semigroup_silver_langutil_pp_Document().getMember_append().invoke(originCtx, new Object[] { new silver.langutil.pp.PrealLine(false), new silver.langutil.pp.Ptext(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
		 return ((common.NodeFactory<Object>)common.Util.<common.NodeFactory<Object>>uncheckedCast(new silver.core.Isilver_core_Monoid_String().getMember_concat())).invoke(originCtx, new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
		 // Exploding with an empty separator splits the line into single characters, dropWhile
		 // discards the leading run equal to " ", and String concat rejoins the rest. "   x y"
		 // becomes "x y", while inner and trailing spaces and other whitespace stay.
		 return silver.core.PdropWhile.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
		 // eq is partially applied with its first argument fixed to " ", which yields a
		 // one-argument predicate for dropWhile.
		 return new silver.core.Isilver_core_Eq_String().getMember_eq().invokePartial(new int[] { 0 }, new Object[] { new StringCatter(" ") });
}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
		 return silver.core.Pexplode.invoke(originCtx, new StringCatter(""), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
		 return common.Util.demandIndex(args, 0);
}}));
}}));
}}) }, null);
}})) }, null);
}}));
}

 // The runtime type of the mapping lambda is a function from String to Document.
 @Override
public final common.TypeRep getType() {
		 return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { }), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:langutil:pp:Document"));
}

 @Override
public final String toString() {
		 return "lambda at silver:langutil:unparse:Unparse.sv:290:4";
}
}, restLines }, null);
}}));
}})).eval();
}})).eval();
}})).eval();
}})).eval();
	}
	// If the split produced no lines, concat receives an empty list.
	if(scrutinee.nil()){
		 return common.ConsCell.nil;
	}
	return (common.ConsCell)matchFail.eval();
}}.eval(context, (common.ConsCell)matchExpr.eval());
}})).eval();
}}) }, null);
} catch (Throwable t) { throw new common.exceptions.TraceException("Error while evaluating function silver:langutil:unparse:blobPP", t); }}
 
	/**
	 * This shared function value lets callers apply blobPP through the generic NodeFactory
	 * interface.
	 */
	public static final common.NodeFactory<NDocument> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NDocument> {
		@Override
		public final NDocument invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
			// Arguments come in the order indent then string, matching the Integer and String in
			// getType.
			return PblobPP.invoke(originCtx, args[0], args[1]);
		}

		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] { }), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:langutil:pp:Document"));}

		@Override
		public final String toString() {
			return "silver:langutil:unparse:blobPP";
		}
	};
}
