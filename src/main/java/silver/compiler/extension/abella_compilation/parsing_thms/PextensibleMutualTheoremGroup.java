/*
 * Defines a ParsedElement tree node that holds a list of new theorem triples and a list of old
 * theorem names, and computes its encode attribute as a string. Both children arrive as possibly
 * unevaluated values. The getChild accessors force a child on first use and cache the result in
 * its field. The attribute tables are static and shared by every instance;
 * initProductionAttributeDefinitions fills the encode slot, which stays null until it runs. Nodes
 * are built directly through the factory or constructDirect, or from a reflected syntax tree
 * through the Prodleton's reify, which checks type, child count and annotations first.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pimplode;

public final class PextensibleMutualTheoremGroup extends NParsedElement {

  /**
   * Child indices used by getChild, getChildLazy and the reify lookups into childASTs: newThms is
   * 0 and oldThms is 1.
   */
  public static final int i_newThms = 0;
  public static final int i_oldThms = 1;
  public static final String[] childTypes = { null, null };

  /**
   * The local attribute count comes from the package's Init, and every array sized by it is shared
   * by all instances of this production.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_extensibleMutualTheoremGroup;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Holds one inherited-attribute array per child, indexed by the child indices above.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field holds either a pending computation or, once its getter has run, the forced
   * value.
   */
  private Object child_newThms;
  private Object child_oldThms;

  /**
   * Children are stored exactly as given, possibly unevaluated, and nothing is forced during
   * construction.
   */
  public PextensibleMutualTheoremGroup(final NOriginInfo origin, Object c_newThms, Object c_oldThms) {
    super();
    this.child_newThms = c_newThms;
    this.child_oldThms = c_oldThms;
  }


  public PextensibleMutualTheoremGroup(Object c_newThms, Object c_oldThms) {
    this(null, c_newThms, c_oldThms);
  }

  /**
   * Forces the child with Util.demand and writes the result back, so later calls skip
   * re-evaluation. The cast throws ClassCastException if the forced value is not a list cell.
   */
  public final ConsCell getChild_newThms() {
    ConsCell result = (ConsCell) Util.demand(child_newThms);
    child_newThms = result;
    return result;
  }

  public final ConsCell getChild_oldThms() {
    ConsCell result = (ConsCell) Util.demand(child_oldThms);
    child_oldThms = result;
    return result;
  }

  /**
   * Forcing access by index. Any index other than 0 or 1 yields null rather than throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_newThms: return this.getChild_newThms();
      case i_oldThms: return this.getChild_oldThms();
      default: return null;
    }
  }

  /**
   * Returns the stored value without forcing it, so the result may be a pending thunk or an
   * already forced list.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_newThms: return child_newThms;
      case i_oldThms: return child_oldThms;
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
  }

  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  } 

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  } 

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  } 

  /**
   * The production does not forward, so evalForward is not expected to run, and reaching it is
   * reported as an internal error.
   */
  @Override public boolean hasForward() { return false; }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:extensibleMutualTheoremGroup erroneously claimed to forward");
  }

  public Lazy getForwardInheritedAttributes(final int index) {
    return forwardInheritedAttributes[index];
  }

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }


  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:extensibleMutualTheoremGroup";
  }

  /**
   * Checks the forced children against their declared types before reporting the node type.
   * newThms must unify with a list of Pair(String, Pair(Metaterm, String)), and oldThms must unify
   * with a list of String. A mismatch throws SilverInternalError, and SilverExceptions raised
   * during a check are rewrapped as a TraceException that names the child.
   */
  public final TypeRep getType() {
    try {if (!TypeRep.unify(new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")), new BaseTypeRep("String")))), Reflection.getType(this.getChild_newThms()))) {throw new SilverInternalError("Unification failed.");} } catch (SilverException __se) { throw new TraceException("While constructing type of child 'newThms' of production 'silver:compiler:extension:abella_compilation:parsing_thms:extensibleMutualTheoremGroup'", __se); }
    try {if (!TypeRep.unify(new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), Reflection.getType(this.getChild_oldThms()))) {throw new SilverInternalError("Unification failed.");} } catch (SilverException __se) { throw new TraceException("While constructing type of child 'oldThms' of production 'silver:compiler:extension:abella_compilation:parsing_thms:extensibleMutualTheoremGroup'", __se); }

    return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ParsedElement"); 
  }


	/**
	 * Installs the encode equation into the shared synthesized table. Each newThms entry (a, (m,
	 * b)) becomes a + "&" + unparse(m) + "&" + b. The entries are joined with "," and followed by
	 * ". ". For example, entries ("t1", (M1, "x")) and ("t2", (M2, "y")) give "t1&U1&x,t2&U2&y. ",
	 * where U1 and U2 are the unparsed metaterms. An empty list gives just ". ".
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_encode__ON__silver_compiler_extension_abella_compilation_parsing_thms_ParsedElement] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		// The outer append puts the joined entries first and the terminating period and space
		// last.
		return 
		new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(),null) ,
          new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {

			// implode places "," only between entries, so a single entry gets no separator.
			return Pimplode.invoke(new OriginContext(context.undecorate(),null), new StringCatter(","), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {

			// Maps the lambda over the newThms child, which is passed lazily as it stands in the
			// decorated context.
			return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.undecorate(),null) ,
          new Object[] {new NodeFactory<StringCatter>(){public final StringCatter invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
			return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx,
          new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {

			// First part of the triple: decorates the pair with the current context and reads its
			// fst string.
			return ((Decorable)(Util.demandIndex(lambdaArgs, 0))).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);}}), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {

			return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx,
          new Object[] {new StringCatter("&"),new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {

			return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx,
          new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {

			// Middle part: snd of the pair is itself a pair, and its fst is a Metaterm. That
			// Metaterm is decorated and unparsed into text.
			return ((Decorable)(((Decorable)(((Decorable)(Util.demandIndex(lambdaArgs, 0))).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair))).decorate(context, (Lazy[])null).synthesized(silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Metaterm);}}), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {

			return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx,
          new Object[] {new StringCatter("&"),new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {

			// Last part: snd of the inner pair, used as a plain string.
			return ((Decorable)(((Decorable)(Util.demandIndex(lambdaArgs, 0))).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);}})}, null);}})}, null);}})}, null);}})}, null);}
		// Reports the lambda's type as a one-argument function from a triple to String, matching
		// the element type of newThms.
		public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")), new BaseTypeRep("String")))), new BaseTypeRep("String"));}
		public final String toString() { return "lambda at silver:compiler:extension:abella_compilation:parsing_thms:ParsedElements.sv:23:18"; }
		}, context.childAsIsLazy(i_newThms)}, null);}}));}}), new StringCatter(". ")}, null);}};
	}
	/**
	 * A single shared descriptor used for runtime reflection, both to rebuild nodes from ASTs and
	 * to report the production's signature.
	 */
	public static final RTTIManager.Prodleton<PextensibleMutualTheoremGroup> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PextensibleMutualTheoremGroup> {
		/**
		 * Rebuilds a node from a reflected AST. The result type must unify with ParsedElement,
		 * there must be exactly 2 children and there must be no annotations. Each failed check
		 * throws SilverError before any child is reified.
		 */
		public PextensibleMutualTheoremGroup reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ParsedElement");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:extensibleMutualTheoremGroup AST.");
			}

			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:extensibleMutualTheoremGroup expected 2 child(ren), but got " + childASTs.length + ".");
			}
			String[] localAnnotationNames = new String[] { };
			if (!Arrays.equals(annotationNames, localAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:extensibleMutualTheoremGroup expected " + Util.namesToString(localAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_newThms = null;
			Object c_oldThms;
			// Each child is reified against its declared type. A failure is rethrown as
			// ChildReifyTraceException carrying the production name, the child name, the child
			// count 2 and the child's index.
			try {
				c_newThms = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")), new BaseTypeRep("String")))), childASTs[i_newThms]); 
				c_oldThms = null;
			} catch (final SilverException __se) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:extensibleMutualTheoremGroup", "newThms", 2, 0, __se);
			}
			try {
				c_oldThms = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[i_oldThms]); 
			} catch (final SilverException __se) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:extensibleMutualTheoremGroup", "oldThms", 2, 1, __se);
			}
			return new PextensibleMutualTheoremGroup(c_newThms, c_oldThms);
		}
		/**
		 * Takes children by position, newThms at 0 and oldThms at 1, without forcing them. annos
		 * is not read because the production has no annotations.
		 */
		public PextensibleMutualTheoremGroup constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_newThms = children[counter];
			++counter;
			final Object c_oldThms = children[counter];
			++counter;
			counter = 0;
			return new PextensibleMutualTheoremGroup(c_newThms, c_oldThms);
		}
		public String getName() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:extensibleMutualTheoremGroup";
		}

		public RTTIManager.Nonterminalton<NParsedElement> getNonterminalton() {
			return NParsedElement.nonterminalton;
		}
		public String getTypeUnparse() {
			// Human-readable signature, in which each list element is shown as a flat triple
			// although it is stored as nested pairs.
			return "top::ParsedElement ::= newThms::[(String,Metaterm,String)] oldThms::[String] ";
		}
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PextensibleMutualTheoremGroup> getProdleton() {
		return prodleton;
	}
	/**
	 * Shared constructor function so the production can be applied like an ordinary function
	 * value.
	 */
	public static final NodeFactory<NParsedElement> factory = new Factory();

	public static final class Factory extends NodeFactory<NParsedElement> {
		/**
		 * Builds a node from a positional array without type checks. Neither originCtx nor
		 * annotations are consulted.
		 */
		public final NParsedElement invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PextensibleMutualTheoremGroup(children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// Curried function type: first a list of triples, then a list of strings, returning
			// ParsedElement.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")), new BaseTypeRep("String"))))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ParsedElement"));
		}
		public final String toString() { return "silver:compiler:extension:abella_compilation:parsing_thms:extensibleMutualTheoremGroup"; }

	}


}
