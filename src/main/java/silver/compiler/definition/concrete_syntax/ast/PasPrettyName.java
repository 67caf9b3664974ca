/*
 * Wraps the string literal that a regex can be written as in single quotes, giving a name suitable
 * for messages. invoke builds a node around the regex child and decorates it. It then lazily reads
 * the child's asLiteral attribute, a Maybe String. The quoting lambda is mapped over that Maybe,
 * so a regex with no literal form yields nothing and one with a literal yields the quoted text.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

/**
 * Function node with one decorable child, a silver.regex.NRegex; the static tables describe its
 * locals and the inherited attributes given to that child.
 */
public final class PasPrettyName extends FunctionNode {
	public static final int i_r = 0;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_asPrettyName;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy [1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes; //initialized later
	public static final Lazy[] localDecSites;
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	static {
		// Child 0 gets one slot per inherited attribute of the regex type; nothing is assigned
		// here, so every slot stays null.
		childInheritedAttributes[0] = new Lazy[silver.regex.NRegex.num_inh_attrs];
		
		localAttributes = new Lazy[num_local_attrs];
		localDecSites = new Lazy[num_local_attrs];
		
	}
	
	
	/**
	 * One entry per child, in the same order as the child indices.
	 */
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	private Object child_r;
	public PasPrettyName(final Object c_r) {
		super();
		this.child_r = c_r;
	}
	
	public final silver.regex.NRegex getChild_r() {
		// Util.demand forces the stored thunk; writing the result back means later calls skip
		// evaluation and the cast.
		final silver.regex.NRegex result = (silver.regex.NRegex) Util.demand(this.child_r);
		this.child_r = result;
		return result;
	}
	
	public boolean isChildDecorable(int i) {
		return switch (i) {
			// Child 0 must be decorable because invoke reads its synthesized asLiteral attribute
			// through the decorated context.
			case 0 -> true;
			
			default -> false;
		};
	}
	
	public Object getChild(int i) {
		return switch (i) {
			// Any index other than 0 falls to the default and yields null rather than throwing.
			case 0 -> this.getChild_r();
			
			default -> null;
		};
	}
	
	public Object getChildLazy(int i) {
		return switch (i) {
			case 0 -> this.child_r;
			
			default -> null;
		};
	}
	
	public Lazy getChildDecSite(int i) {
		return switch (i) {
			default -> null;
		};
	}
	
	public final int getNumberOfChildren() {
		return 1;
	}
	
	public Lazy[] getLocalInheritedAttributes(int i) {
		return localInheritedAttributes[i];
	}
	
	public Lazy[] getChildInheritedAttributes(int i) {
		return childInheritedAttributes[i];
	}
	
	public boolean isLocalDecorable(int i) {
		return localDecorable[i];
	}
	
	public Lazy getLocal(int i) {
		return localAttributes[i];
	}
	
	public Lazy getLocalDecSite(int i) {
		return localDecSites[i];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(int i) {
		return occurs_local[i];
	}
	
	public String getName() {
		return "silver:compiler:definition:concrete_syntax:ast:asPrettyName";
	}
	
	public static silver.core.NMaybe invoke(final OriginContext originCtx, final Object c_r) {
		try {
			// Decorating the wrapper node is what makes child 0 available as a decorated child
			// whose attributes can be demanded below.
			final DecoratedNode context = (new PasPrettyName(c_r)).decorate(originCtx);
			// Maybe's Functor map applies the lambda only inside a just, so a nothing from
			// asLiteral passes through unchanged.
			return (silver.core.NMaybe) (new silver.core.Isilver_core_Functor_silver_core_Maybe().getMember_map()).invoke(originCtx, new Object[]{new NodeFactory<StringCatter>() {
					public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
						// Builds "'" ++ (arg ++ "'") with two String appends; the inner append
						// sits in a thunk, so the argument is forced only when the outer append
						// needs it. For example, abc becomes 'abc'.
						return (StringCatter) (new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[]{(new StringCatter("'")), new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return (new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														// Forces the lambda's single argument, the literal
														// string taken from the Maybe.
														return Util.demandIndex(args, 0);
													}
												}), (new StringCatter("'"))}, null);
									}
								})}, null);
					}
					// Type of the lambda: a one-argument function from String to String.
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String"));
					}
					public final String toString() {
						return "lambda at silver:compiler:definition:concrete_syntax:ast:PrettyNames.sv:6:13";
					}
				}, context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_concrete_syntax_ast_asLiteral__ON__silver_regex_Regex)}, null);
		}
		catch (final Throwable e) {
			// Any Throwable raised while invoke runs is rethrown with this function's name
			// attached, to aid tracing.
			throw new TraceException("Error while evaluating function silver:compiler:definition:concrete_syntax:ast:asPrettyName", e);
		}
	}
	
	public static final class Factory extends NodeFactory<silver.core.NMaybe> {
		public final silver.core.NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Only children[0] is used; named arguments are ignored.
			return PasPrettyName.invoke(originCtx, children[0]);
		}
		
		public final AppTypeRep getType() {
			// Type of the function as a whole: Regex to Maybe String.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:regex:Regex")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String")));
		}
		
		public final String toString() {
			return "silver:compiler:definition:concrete_syntax:ast:asPrettyName";
		}
	}
	
	public static final NodeFactory<silver.core.NMaybe> factory = new Factory();
	
}
