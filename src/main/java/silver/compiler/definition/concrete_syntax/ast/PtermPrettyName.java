/*
 * Models a concrete-syntax terminal modifier that carries one String child, the pretty name, and
 * contributes it to the prettyName collection attribute. The child is kept as a possibly
 * unevaluated value and is forced and cached on first access. Attribute tables are static, so
 * every instance shares them. Until initProductionAttributeDefinitions runs, the prettyName slot
 * of synthesizedAttributes stays null. Nodes are built directly through the constructors, Factory
 * or constructDirect, or rebuilt from reflective ASTs by the Prodleton after it checks type, arity
 * and annotations.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pjust;
import silver.core.Ploc;

public final class PtermPrettyName extends NSyntaxTerminalModifier {
	/**
	 * Index of the sole child; getNameOfChild, getChild and getChildLazy all answer only for this
	 * index 0.
	 */
	public static final int i_prettyName = 0;
	public static final String[] childNames = {"prettyName"};
	public static final String[] childTypes = {null};
	/**
	 * Every local-attribute table below is sized by this count taken from Init, so the key passed
	 * to getLocal and its siblings must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_termPrettyName;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per synthesized attribute of SyntaxTerminalModifier, indexed by Init constants and
	 * shared by all instances of this production.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NSyntaxTerminalModifier.num_syn_attrs];
	/**
	 * A single row because the production has exactly one child.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NSyntaxTerminalModifier.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Holds either the finished value or a thunk; getChild_prettyName replaces a thunk with its
	 * forced StringCatter.
	 */
	private Object child_prettyName;
	
	/**
	 * The origin argument is accepted but not kept; only the uniqueness flag goes to the
	 * superclass.
	 */
	public PtermPrettyName(final NOriginInfo origin, boolean isUniqueInvocation, Object c_prettyName) {
		super(isUniqueInvocation);
		
		this.child_prettyName = c_prettyName;
	}
	
	public PtermPrettyName(final NOriginInfo origin, Object c_prettyName) {
		this(origin, false, c_prettyName);
	}
	
	public PtermPrettyName(boolean isUniqueInvocation, Object c_prettyName) {
		this(null, isUniqueInvocation, c_prettyName);
	}
	
	public PtermPrettyName(Object c_prettyName) {
		this(null, c_prettyName);
	}
	
	public final StringCatter getChild_prettyName() {
		// Util.demand evaluates the child if it is still lazy; writing the result back means later
		// calls skip evaluation, and the cast fails at run time if the value is not a
		// StringCatter.
		final StringCatter result = (StringCatter) Util.<Object>demand(child_prettyName);
		child_prettyName = result;
		return result;
	}
	
	@Override
	public final PtermPrettyName updateAnnos(Object[] annos) {
		// The production declares no annotations, so a non-null array is expected to be empty; the
		// copy shares the child value as is, forced or not.
		assert( !isUnique );
		if( annos == null ) return this;
		assert( annos.length == 0 );
		return new PtermPrettyName(child_prettyName);
	}
	
	@Override
	public String getNameOfChild(int index) {
		switch( index ) {
			case 0: return "prettyName";
			default: return null;
		}
	}
	
	@Override
	public boolean isChildDecorable(int index) {
		switch( index ) {
			// A String child has no attributes to decorate, so every index reports false.
			case 0: return false;
			default: return false;
		}
	}
	
	@Override
	public Object getChild(int index) {
		switch( index ) {
			case 0: return getChild_prettyName();
			default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(int index) {
		switch( index ) {
			// Unlike getChild, this hands back the stored value without forcing or caching it.
			case 0: return child_prettyName;
			default: return null;
		}
	}
	
	/**
	 * With no decorable children there are no decoration sites, so every index yields null.
	 */
	public Lazy getChildDecSite(int index) {
		switch( index ) {
			default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() { return 1; }
	
	public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
	public Lazy[] getLocalInheritedAttributes(int key)  { return localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(int key)  { return childInheritedAttributes[key]; }
	
	/**
	 * Undecorating returns this node unchanged.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		return this;
	}
	
	@Override
	public boolean hasForward() { return false; }
	
	/**
	 * hasForward returns false, so callers that check it first never reach this method, which
	 * throws.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:termPrettyName erroneously claimed to forward");
	}
	
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(int key)  { return localIsForward[key]; }
	public boolean isLocalDecorable(int key)  { return localDecorable[key]; }
	public Lazy getLocal(int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(int key)  { return localDecSites[key]; }
	
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }
	public String getName() { return "silver:compiler:definition:concrete_syntax:ast:termPrettyName"; }
	
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep( "silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier" );
	}
	
	
	static void initProductionAttributeDefinitions() {
		// The null check creates the collection attribute object only once, while setBase below
		// runs on every call and replaces the base contribution.
		if( synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_prettyName__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] == null ) {
			synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_prettyName__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] = new CAprettyName(Init.silver_compiler_definition_concrete_syntax_ast_prettyName__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_prettyName__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The base value is just(child) built from the child's lazy form, so the pretty
				// name string is not evaluated here.
				return new Pjust(false, context.childAsIsLazy(0));
			}
			public final NLocation getSourceLocation() {
				// Reports the span in the grammar source file where this equation is defined, for
				// use in error messages.
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/TerminalModifiers.sv"), Integer.valueOf(111), Integer.valueOf(2), Integer.valueOf(111), Integer.valueOf(37), Integer.valueOf(3725), Integer.valueOf(3760));
			}
		});
	}
	
	public static final RTTIManager.Prodleton<PtermPrettyName> prodleton = new PtermPrettyName.Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PtermPrettyName> {
		public PtermPrettyName reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and their ASTs are parallel arrays and must match in length.
			assert( annotationNames.length == annotationASTs.length );
			final TypeRep givenType = new BaseTypeRep( "silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier" );
			// The requested result type must unify with SyntaxTerminalModifier; otherwise
			// reification stops with an error naming both types.
			if( !TypeRep.unify(resultType, givenType) )
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() +
					", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:termPrettyName AST.");
			
			// Exactly one child AST is accepted; for example, two children give the message
			// "expected 1 child(ren), but got 2."
			if( childASTs.length != 1 )
				throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:ast:termPrettyName expected 1 child(ren), but got " + childASTs.length + ".");
				final String[] expectedAnnotationNames = new String[]{};
			// The expected list is empty, so any supplied annotation name makes this comparison
			// fail.
			if( !Arrays.equals(annotationNames, expectedAnnotationNames) )
				throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:ast:termPrettyName expected " + Util.namesToString(expectedAnnotationNames, "no") +
					" annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_prettyName = null;
			try {
				// The child is reified as a String; a failure is rethrown with the production
				// name, child name "prettyName", child count 1 and index 0 for tracing.
				c_prettyName = (Object) Reflection.reify(rules, new BaseTypeRep( "String" ), childASTs[0]);
			} catch( common.exceptions.SilverException e ) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:termPrettyName", "prettyName", 1, 0, e);
			}
			return new PtermPrettyName(c_prettyName);
		}
		
		@Override
		public PtermPrettyName constructDirect(final Object[] children, final Object[] annos) {
			// Reads children[0] only; the annotation array is ignored because this production has
			// none.
			int counter = 0; // For easier numbering of children
			final Object c_prettyName = children[counter]; counter++;
			counter = 0; // For easier numbering of annotations
			return new PtermPrettyName(c_prettyName);
		}
		
		public String getName() { return "silver:compiler:definition:concrete_syntax:ast:termPrettyName"; }
		public RTTIManager.Nonterminalton<NSyntaxTerminalModifier> getNonterminalton() { return NSyntaxTerminalModifier.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier ::= String)"; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		/**
		 * occurs_inh comes from the superclass, listing the inherited attributes of
		 * SyntaxTerminalModifier.
		 */
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	
	@Override
	public RTTIManager.Prodleton<PtermPrettyName> getProdleton() { return prodleton; }
	
	public static final NodeFactory<NSyntaxTerminalModifier> factory = new Factory();
	public static final class Factory extends NodeFactory<NSyntaxTerminalModifier> {
		public final NSyntaxTerminalModifier invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a non-unique node from children[0]; the origin context and annotations are
			// not used.
			return new PtermPrettyName(false, children[0]);
		}
		public final AppTypeRep getType() {
			// Encodes the function type String -> SyntaxTerminalModifier, with one parameter and
			// no named annotations.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep( "String" )), new BaseTypeRep( "silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier" ));
		}
		@Override public final String toString() { return "silver:compiler:definition:concrete_syntax:ast:termPrettyName"; }
	}
}
