/*
 * Represents a lexer-class modifier whose single String child holds disambiguation code, and turns
 * it into a disambiguation group declaration for the concrete-syntax AST. When a node is
 * decorated, its lazy locals chain together: terms looks up the class's terminals, funName derives
 * a function name from the class name, and syntaxDcl builds a PsyntaxDisambiguationGroup from both
 * plus the wrapped code. The disambiguationClasses collection attribute then contributes that
 * decorated group as a one-element list. Attribute equations live in static arrays shared by every
 * instance, filled by initProductionAttributeDefinitions; until it runs, those slots hold null.
 * Prodleton and Factory rebuild nodes from reflected ASTs or from raw argument arrays.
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
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.env.AsourceGrammar;
import silver.compiler.definition.env.PsearchEnvTree;
import silver.core.Alocation;
import silver.core.Isilver_core_Ord_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;
import silver.util.treemap.Pempty;

// Production
public final class PlexerClassDisambiguate extends NSyntaxLexerClassModifier {
// Children
public static final int i_acode = 0;
/**
 * Index 0 names the only child, matching i_acode and the index-0 cases in the switches below.
 */
public static final String[] childNames = new String[] {"acode"};
public static final String[] childTypes = new String[] {null};

/**
 * Sizes every per-local array below, so the local indices used for terms, funName and syntaxDcl
 * must all be smaller than it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_lexerClassDisambiguate;

// Constructor
public PlexerClassDisambiguate(final NOriginInfo origin, final boolean isUniqueInvocation, final Object acode, final Object sourceGrammar, final Object location)
{
	// Passes the uniqueness flag and both annotations to the superclass; acode is stored as given,
	// possibly still unevaluated, and is only demanded through getChild_acode.
	super(isUniqueInvocation, sourceGrammar, location);

	this.acode = acode;
}
/**
 * The shorter overloads default isUniqueInvocation to false and origin to null, so every
 * constructor ends up in the first one.
 */
public PlexerClassDisambiguate(final NOriginInfo origin, final Object acode, final Object sourceGrammar, final Object location)
{
	this(origin, false, acode, sourceGrammar, location);
}
// Constructor (Unique)
public PlexerClassDisambiguate(final boolean isUniqueInvocation, final Object acode, final Object sourceGrammar, final Object location)
{
	this(null, isUniqueInvocation, acode, sourceGrammar, location);
}
public PlexerClassDisambiguate(final Object acode, final Object sourceGrammar, final Object location)
{
	this(null, acode, sourceGrammar, location);
}
// Undecorated children
private Object acode;

// Children lazy getter (with forcing)
public final StringCatter getChild_acode() {
	// The result of Util.demand is written back into acode, so later calls and getChildLazy see
	// the computed StringCatter instead of demanding it again; a non-StringCatter value fails the
	// cast with ClassCastException.
	final StringCatter result = (StringCatter) Util.demand(acode);
	acode = result;
	return result;
}
@Override
public boolean isChildDecorable(int index) {
	// The String child carries no attributes, so no index is decorable; the default case also
	// answers false for out-of-range indices.
	switch (index) {
		case 0 : return false;
		default : return false;
	}
}
// Child access by index
@Override
public Object getChild(final int index) {
	// Index 0 goes through getChild_acode and so returns the demanded value; any other index
	// yields null rather than throwing.
	switch (index) {
		case 0 : return this.getChild_acode();
		default : return null;
	}
}
@Override
public Object getChildLazy(final int index) {
	// Unlike getChild, this returns the stored value as is: whatever was passed in before the
	// first getChild_acode call, and the cached StringCatter after it.
	switch (index) {
		case 0 : return this.acode;
		default : return null;
	}
}
public Lazy getChildDecSite(int index) {
	// No child has a decoration site, so every index maps to null.
	switch (index) {
		default : return null;
	}
}
@Override
public final int getNumberOfChildren() {
  // Must stay equal to childNames.length and to the child count reported by Prodleton.
  return 1;
}

// Synthesized attributes
public static final Lazy[] synthesizedAttributes = new Lazy[NSyntaxLexerClassModifier.num_syn_attrs];
/**
 * Slots are shared by all instances and indexed by the nonterminal's synthesized-attribute
 * numbers; any slot not filled in initProductionAttributeDefinitions returns null.
 */
public Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}

// Inherited attributes
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * For the syntaxDcl key this returns the table of ten inherited equations installed below, indexed
 * by SyntaxDcl's inherited-attribute numbers.
 */
public Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
/**
 * The outer array has one slot for the only child, so any childIndex other than 0 throws
 * ArrayIndexOutOfBoundsException.
 */
public Lazy[] getChildInheritedAttributes(final int childIndex) {
	return childInheritedAttributes[childIndex];
}
/**
 * The node keeps no decorated children, so undecorating gives back this same node.
 */
public Node evalUndecorate(final DecoratedNode context) {
	return this;

}
@Override
public boolean hasForward() {
	return false;
}
public Node evalForward(final DecoratedNode context) {
	// Reached only if a caller ignores hasForward, which answers false.
	throw new SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:lexerClassDisambiguate erroneously claimed to forward");
}
/**
 * Sized to the nonterminal's inherited-attribute count but never filled here, since this
 * production does not forward.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[NSyntaxLexerClassModifier.num_inh_attrs];
public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}
/**
 * One entry per child, lined up with i_acode.
 */
public static final int[] childInhContextTypeVars = new int[] {-1};
// Production attributes
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
/**
 * Parallel to localAttributes, one flag per local index; entries never set keep Java's default
 * false.
 */
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public boolean getLocalIsForward(int key) {
	return localIsForward[key];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public boolean isLocalDecorable(int key) {
	return localDecorable[key];
}
/**
 * Returns the equation installed for that local, or null if none was installed.
 */
public Lazy getLocal(final int key) {
	return localAttributes[key];
}
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public Lazy getLocalDecSite(final int key) {
	return localDecSites[key];
}
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
public final int getNumberOfLocalAttrs() {
  // All per-local arrays share this length, so keys from 0 up to this count minus one are valid.
  return num_local_attrs;
}
public static final String[] occurs_local = new String[num_local_attrs];
public final String getNameOfLocalAttr(int index) {
  // Entries never assigned stay null.
  return occurs_local[index];
}

@Override
public String getName() {
  // Fully qualified production name, also used in the error messages of evalForward and reify.
  return "silver:compiler:definition:concrete_syntax:ast:lexerClassDisambiguate";
}
@Override
public final TypeRep getType() {
	// Every instance has the same non-parameterised nonterminal type, so a new BaseTypeRep with
	// that name is built on each call.
	return new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifier");
}

/**
 * Writes every equation into the shared static tables. Each store into localInheritedAttributes
 * under the syntaxDcl key needs that inner array to be allocated already, or Java throws
 * NullPointerException. Running the method again replaces the local equations and the collection
 * base with equivalent ones.
 */
static void initProductionAttributeDefinitions() {
	// terms: passes the inherited className and classTerminals to PsearchEnvTree without forcing
	// them, so the lookup runs only when terms is first demanded.
	localAttributes[Init.silver_compiler_definition_concrete_syntax_ast_terms__ON__silver_compiler_definition_concrete_syntax_ast_lexerClassDisambiguate] = new Lazy() {
		@Override public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return PsearchEnvTree.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_concrete_syntax_ast_className__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier), context.contextInheritedLazy(Init.silver_compiler_definition_concrete_syntax_ast_classTerminals__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/LexerClassModifiers.sv"), 113, 33, 113, 81, 4404, 4452);
		}
	};
	// funName: puts "disambiguate_" in front of PmakeCopperName of the inherited class name; if
	// that call returned "Foo", funName would be "disambiguate_Foo".
	localAttributes[Init.silver_compiler_definition_concrete_syntax_ast_funName__ON__silver_compiler_definition_concrete_syntax_ast_lexerClassDisambiguate] = new Lazy() {
		@Override public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new StringCatter(new StringCatter("disambiguate_"), PmakeCopperName.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_concrete_syntax_ast_className__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier)));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/LexerClassModifiers.sv"), 114, 31, 114, 79, 4485, 4533);
		}
	};
	// syntaxDcl: builds the group from the funName and terms locals, passed unforced through
	// localAsIsLazy, a fixed true flag, the wrapped action code, and this node's own sourceGrammar
	// and location annotations. Each Thunk postpones its work until the group demands that
	// argument.
	localAttributes[Init.silver_compiler_definition_concrete_syntax_ast_syntaxDcl__ON__silver_compiler_definition_concrete_syntax_ast_lexerClassDisambiguate] = new Lazy() {
		@Override public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new PsyntaxDisambiguationGroup(false, context.localAsIsLazy(Init.silver_compiler_definition_concrete_syntax_ast_funName__ON__silver_compiler_definition_concrete_syntax_ast_lexerClassDisambiguate), context.localAsIsLazy(Init.silver_compiler_definition_concrete_syntax_ast_terms__ON__silver_compiler_definition_concrete_syntax_ast_lexerClassDisambiguate), Boolean.valueOf(true), new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// Puts Java statements in front of the user code that walk shiftable with
					// nextMember, which the loop treats as returning the next member at or after i
					// or a negative value when none remain. The statements collect the indices
					// into a final ConsCell named shiftableList, then a newline follows the child
					// code. Each index is pushed onto the front, so members 2, 5 and 9 yield the
					// list 9, 5, 2.
					return new StringCatter(new StringCatter("\ncommon.ConsCell tempShiftableList = common.ConsCell.nil;\nfor (int i = nextMember(0, shiftable); i >= 0; i = nextMember(i+1, shiftable)) {\n\ttempShiftableList = new common.ConsCell(i, tempShiftableList);\n}\nfinal common.ConsCell shiftableList = tempShiftableList;\n"), new StringCatter((StringCatter)context.childAsIs(0), new StringCatter("\n")));
				}
			}), new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// Recovers the term that was decorated and reads its sourceGrammar annotation,
					// so the group reports the same grammar as this modifier; the unchecked cast
					// requires that term to carry the annotation.
					return ((AsourceGrammar)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_definition_env_sourceGrammar();
				}
			}), new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// Same pattern for the location annotation, so diagnostics on the generated
					// group point at this modifier's source position.
					return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
				}
			}));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/LexerClassModifiers.sv"), 117, 4, 124, 60, 4578, 4961);
		}
	};
	// The first five inherited equations on syntaxDcl pass through this modifier's own cstEnv,
	// containingGrammar, classTerminals, superClasses and subClasses. Each one reads the
	// SyntaxLexerClassModifier index and writes the matching SyntaxDcl index.
	localInheritedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_syntaxDcl__ON__silver_compiler_definition_concrete_syntax_ast_lexerClassDisambiguate][Init.silver_compiler_definition_concrete_syntax_ast_cstEnv__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] = new Lazy() {
		@Override public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_concrete_syntax_ast_cstEnv__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier);	}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/LexerClassModifiers.sv"), 125, 21, 125, 31, 4984, 4994);
		}
	};
	localInheritedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_syntaxDcl__ON__silver_compiler_definition_concrete_syntax_ast_lexerClassDisambiguate][Init.silver_compiler_definition_concrete_syntax_ast_containingGrammar__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] = new Lazy() {
		@Override public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_concrete_syntax_ast_containingGrammar__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier);	}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/LexerClassModifiers.sv"), 126, 32, 126, 53, 5028, 5049);
		}
	};
	localInheritedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_syntaxDcl__ON__silver_compiler_definition_concrete_syntax_ast_lexerClassDisambiguate][Init.silver_compiler_definition_concrete_syntax_ast_classTerminals__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] = new Lazy() {
		@Override public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_concrete_syntax_ast_classTerminals__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier);	}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/LexerClassModifiers.sv"), 127, 29, 127, 47, 5080, 5098);
		}
	};
	localInheritedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_syntaxDcl__ON__silver_compiler_definition_concrete_syntax_ast_lexerClassDisambiguate][Init.silver_compiler_definition_concrete_syntax_ast_superClasses__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] = new Lazy() {
		@Override public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_concrete_syntax_ast_superClasses__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier);	}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/LexerClassModifiers.sv"), 128, 27, 128, 43, 5127, 5143);
		}
	};
	localInheritedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_syntaxDcl__ON__silver_compiler_definition_concrete_syntax_ast_lexerClassDisambiguate][Init.silver_compiler_definition_concrete_syntax_ast_subClasses__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] = new Lazy() {
		@Override public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_concrete_syntax_ast_subClasses__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier);	}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/LexerClassModifiers.sv"), 129, 25, 129, 39, 5170, 5184);
		}
	};
	// The last five inherited attributes each get an empty String-ordered tree map, so the group
	// sees no parser attribute aspects, layout terms, terminal prefixes, marking terminals or
	// pretty names; every demand builds a new empty map.
	localInheritedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_syntaxDcl__ON__silver_compiler_definition_concrete_syntax_ast_lexerClassDisambiguate][Init.silver_compiler_definition_concrete_syntax_ast_parserAttributeAspects__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] = new Lazy() {
		@Override public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return Pempty.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Ord_String());
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/LexerClassModifiers.sv"), 133, 37, 133, 47, 5356, 5366);
		}
	};
	localInheritedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_syntaxDcl__ON__silver_compiler_definition_concrete_syntax_ast_lexerClassDisambiguate][Init.silver_compiler_definition_concrete_syntax_ast_layoutTerms__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] = new Lazy() {
		@Override public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return Pempty.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Ord_String());
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/LexerClassModifiers.sv"), 134, 26, 134, 36, 5394, 5404);
		}
	};
	localInheritedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_syntaxDcl__ON__silver_compiler_definition_concrete_syntax_ast_lexerClassDisambiguate][Init.silver_compiler_definition_concrete_syntax_ast_prefixesForTerminals__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] = new Lazy() {
		@Override public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return Pempty.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Ord_String());
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/LexerClassModifiers.sv"), 135, 35, 135, 45, 5441, 5451);
		}
	};
	localInheritedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_syntaxDcl__ON__silver_compiler_definition_concrete_syntax_ast_lexerClassDisambiguate][Init.silver_compiler_definition_concrete_syntax_ast_componentGrammarMarkingTerminals__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] = new Lazy() {
		@Override public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return Pempty.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Ord_String());
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/LexerClassModifiers.sv"), 136, 47, 136, 57, 5500, 5510);
		}
	};
	localInheritedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_syntaxDcl__ON__silver_compiler_definition_concrete_syntax_ast_lexerClassDisambiguate][Init.silver_compiler_definition_concrete_syntax_ast_prettyNames__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] = new Lazy() {
		@Override public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return Pempty.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Ord_String());
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/LexerClassModifiers.sv"), 137, 26, 137, 36, 5538, 5548);
		}
	};
	// The disambiguationClasses slot is shared static state, so a CollectionAttribute is created
	// only while the slot is still empty, which keeps any one already placed there.
	if (synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_disambiguationClasses__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier] == null) {
		synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_disambiguationClasses__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier] = new CAdisambiguationClasses(Init.silver_compiler_definition_concrete_syntax_ast_disambiguationClasses__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_disambiguationClasses__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier]).setBase(new Lazy() {
		@Override public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Base value of the collection: a one-element list holding the decorated syntaxDcl,
			// which is this modifier's whole contribution to disambiguationClasses.
			return new ConsCell(context.localDecoratedLazy(Init.silver_compiler_definition_concrete_syntax_ast_syntaxDcl__ON__silver_compiler_definition_concrete_syntax_ast_lexerClassDisambiguate), ConsCell.nil);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/LexerClassModifiers.sv"), 141, 31, 141, 42, 5649, 5660);
		}
	});
}


// Prodleton Singleton
  public static final RTTIManager.Prodleton<PlexerClassDisambiguate> prodleton = new Prodleton();
  /**
   * Runtime descriptor that rebuilds this production from a reflected AST or from argument arrays,
   * and reports its arity, names and signature.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PlexerClassDisambiguate> {
	@Override
	public PlexerClassDisambiguate reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
	    // This assert runs only with assertions enabled; the Arrays.equals check further down
	    // rejects wrong annotation names in any case.
	    assert annotationNames.length == annotationASTs.length;
	int sourceGrammarIndex = 0;
	int locationIndex = 1;
	final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifier");
	// The type check comes first: a resultType that cannot unify with SyntaxLexerClassModifier
	// fails before any child is examined.
	if (!TypeRep.unify(resultType, givenType))
		throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:lexerClassDisambiguate AST.");
		final Object acode;
		final Object sourceGrammar;
		final Object location;
		if (childASTs.length != 1)
			throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:lexerClassDisambiguate expected 1 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:core:location"};
		// Arrays.equals compares order as well as content, so the two names in reverse order, or
		// an extra or missing annotation, raise SilverError. Passing this check is what lets
		// annotationASTs[0] and [1] be read as sourceGrammar and location below.
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:lexerClassDisambiguate expected " + Util.namesToString(expectedAnnotationNames,"no") + " annotation(s), but got " + Util.namesToString(annotationNames,"none") + ".");
		try
		{
			// The child and the sourceGrammar annotation are reified as String and location as
			// silver:core:Location. Each failure is rewrapped in a trace exception that names the
			// production and the child or annotation and keeps the original cause.
			acode = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
		} catch(final SilverException e)
		{
			throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:lexerClassDisambiguate", "acode", 1, 0, e);
		}
		try
		{
			sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
		} catch(final SilverException e)
		{
			throw new AnnotationReifyTraceException("silver:compiler:definition:concrete_syntax:ast:lexerClassDisambiguate", "silver:compiler:definition:env:sourceGrammar", e);
		}
		try
		{
			location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
		} catch(final SilverException e)
		{
			throw new AnnotationReifyTraceException("silver:compiler:definition:concrete_syntax:ast:lexerClassDisambiguate", "silver:core:location", e);
		}
		// Uses the delegating constructor, so origin is null and isUniqueInvocation is false.
		return new PlexerClassDisambiguate(acode, sourceGrammar, location);
	}
	@Override
	public PlexerClassDisambiguate constructDirect(final Object[] children, final Object[] annos) {
		// Reads by position: children[0] is acode, then counter is reset so annos[0] is
		// sourceGrammar and annos[1] is location. Shorter arrays throw
		// ArrayIndexOutOfBoundsException, and extra entries are ignored.
		int counter = 0;
		final Object acode = children[counter]; counter++;
		counter = 0;
		final Object sourceGrammar = annos[counter]; counter++;
		final Object location = annos[counter]; counter++;
		return new PlexerClassDisambiguate(acode, sourceGrammar, location);
	}
	public String getName() { return "silver:compiler:definition:concrete_syntax:ast:lexerClassDisambiguate"; }
	public RTTIManager.Nonterminalton<NSyntaxLexerClassModifier> getNonterminalton() { return NSyntaxLexerClassModifier.nonterminalton; }
	/**
	 * The counts and unparsed signature must agree with the constructor: one String child, then
	 * the sourceGrammar and location annotations.
	 */
	public String getTypeUnparse() { return "(silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifier ::= String; sourceGrammar::String location::silver:core:Location)"; }
	public int getChildCount() { return 1; }
	public int getAnnoCount() { return 2; }
	public String[] getOccursInh() { return PlexerClassDisambiguate.occurs_inh; }
	public String[] getChildNames() { return PlexerClassDisambiguate.childNames; }
	public String[] getChildTypes() { return PlexerClassDisambiguate.childTypes; }
	public Lazy[][] getChildInheritedAttributes() { return PlexerClassDisambiguate.childInheritedAttributes; }
}

/**
 * Every instance returns the same static singleton.
 */
@Override
public RTTIManager.Prodleton<PlexerClassDisambiguate> getProdleton(){ return prodleton; }
public static final NodeFactory<NSyntaxLexerClassModifier> factory = new Factory();
public static final class Factory extends NodeFactory<NSyntaxLexerClassModifier> {
	@Override
	public final NSyntaxLexerClassModifier invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Passes false for isUniqueInvocation and does not forward originCtx; children[0],
		// annotations[0] and annotations[1] follow the same layout as constructDirect.
		return new PlexerClassDisambiguate(false, children[0], annotations[0], annotations[1]);
	}
	@Override
	public final AppTypeRep getType() {
		// Builds the function type by applying, innermost first, the String child, the String
		// sourceGrammar, the Location annotation and finally the SyntaxLexerClassModifier result,
		// mirroring getTypeUnparse.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"sourceGrammar", "location"}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifier"));
	}
	@Override
	public final String toString() { return "silver:compiler:definition:concrete_syntax:ast:lexerClassDisambiguate"; }
	}

}
